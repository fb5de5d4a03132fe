/*
 * Adapter for the main file list that binds each FileInfo to its row layout through the bean
 * variable. It then fills the row's image view: images get a Glide thumbnail loaded from the file
 * path, and every other media type gets the icon chosen by FileInfo.getPlaceholderRes.
 */
package com.solnelia.file.adapter;

import android.provider.MediaStore.Files.FileColumns;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solnelia.file.BR;
import com.solnelia.file.bean.FileInfo;
import com.solnelia.file.databinding.FileLayoutFileItemBinding;

import java.util.List;

public class FileRecyclerViewAdapter extends BaseQuickAdapter<FileInfo, BaseDataBindingHolder<FileLayoutFileItemBinding>> {

    public FileRecyclerViewAdapter(int layoutResId, @Nullable List<FileInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<FileLayoutFileItemBinding> holder, FileInfo item) {
        holder.getDataBinding().setVariable(BR.bean,item);
        // images show a thumbnail, everything else a type icon
        if (item.getMediaType()==FileColumns.MEDIA_TYPE_IMAGE){
            // filePath is set only through setFilePath and never by the FileInfo constructor, so
            // it must be set before the row binds if the thumbnail is to load.
            Glide.with(getContext()).load(item.getFilePath()).into(holder.getDataBinding().image);
        }else{
            // This branch is needed because views are reused: without it a row recycled from an
            // image would keep showing the old thumbnail.
            holder.getDataBinding().image.setImageResource(item.getPlaceholderRes());
        }
    }
}
