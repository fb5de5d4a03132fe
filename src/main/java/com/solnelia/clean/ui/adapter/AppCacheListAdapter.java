/*
 * Fills each row of the app cache list from an AppInfo. convert takes the row binding from the
 * holder and sets the icon, the name and the formatted cache size. The layout passed in must
 * inflate to CleanItemAppCacheListBinding.
 */
package com.solnelia.clean.ui.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solnelia.base.bean.AppInfo;
import com.solnelia.clean.databinding.CleanItemAppCacheListBinding;

import java.util.List;

public class AppCacheListAdapter extends BaseQuickAdapter<AppInfo, BaseDataBindingHolder<CleanItemAppCacheListBinding>> {
    public AppCacheListAdapter(int layoutResId, List<AppInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CleanItemAppCacheListBinding> holder, AppInfo appInfo) {
        holder.getDataBinding().appIcon.setImageDrawable(appInfo.getIcon());
        holder.getDataBinding().appName.setText(appInfo.getName());
        // Formats the byte count with two decimals and picks the unit by magnitude.
        holder.getDataBinding().appCacheSize.setText(ConvertUtils.byte2FitMemorySize(appInfo.getCacheSize(), 2));
    }
}
