/*
 * Binds each AppInfo row to its data-bound item layout by handing the whole object to the layout's
 * bean variable, so the layout's own expressions decide what each row shows.
 */
package com.solnelia.file.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solnelia.base.bean.AppInfo;
import com.solnelia.file.BR;
import com.solnelia.file.databinding.FileLayoutAppManagementItemBinding;

import java.util.List;

public class AppManagementAdapter extends BaseQuickAdapter<AppInfo, BaseDataBindingHolder<FileLayoutAppManagementItemBinding>> {
    /**
     * layoutResId must name a layout whose binding is FileLayoutAppManagementItemBinding, because
     * convert reads every row through that holder type.
     */
    public AppManagementAdapter(int layoutResId, @Nullable List<AppInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<FileLayoutAppManagementItemBinding> holder, AppInfo item) {
        holder.getDataBinding().setVariable(BR.bean,item);
    }
}
