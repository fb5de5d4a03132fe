// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see base/BaseApplication.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Binding adapters for ImageView. */
public class ViewAdapter {
    /** Loads the url into the view, showing placeholderRes meanwhile; no url loads nothing. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
        }
    }
}
