/*
 * Fills rows of a file list from FileInfo objects. Each row gets the object as its bean variable,
 * and its image view is set in code: image files load a thumbnail from their path through Glide,
 * and other files show the icon that FileInfo picks from its media type and mineType.
 */
package com.solnelia.file.adapter;

import android.provider.MediaStore.Files.FileColumns;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solnelia.file.BR;
import com.solnelia.file.bean.FileInfo;
import com.solnelia.file.databinding.FileBigFileItemBinding;

import java.util.List;

public class BigFileAdapter extends BaseQuickAdapter<FileInfo, BaseDataBindingHolder<FileBigFileItemBinding>> {

    public BigFileAdapter(int layoutResId, @Nullable List<FileInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<FileBigFileItemBinding> holder, FileInfo item) {
        // The image view is not left to the layout, because its source depends on the media type
        // and needs Glide for thumbnails.
        holder.getDataBinding().setVariable(BR.bean,item);
        // images show a thumbnail, everything else a type icon
        if (item.getMediaType()==FileColumns.MEDIA_TYPE_IMAGE){
            // Rows are recycled, so both branches must set the image; leaving out the else would
            // let a reused row keep a previous file's thumbnail.
            Glide.with(getContext()).load(item.getFilePath()).into(holder.getDataBinding().fileImageview);
        }else{
            holder.getDataBinding().fileImageview.setImageResource(item.getPlaceholderRes());
        }
    }
}
