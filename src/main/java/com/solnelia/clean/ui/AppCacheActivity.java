/*
 * Lists apps with their cache sizes. initData styles the system bars, then builds the adapter from
 * the list AppCacheListUtils returns at that moment. It keeps the adapter on the view model,
 * attaches it to the RecyclerView with a vertical layout manager, and lets the finish view close
 * the screen.
 */
package com.solnelia.clean.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.base.utils.AppCacheListUtils;
import com.solnelia.clean.BR;
import com.solnelia.clean.R;
import com.solnelia.clean.databinding.CleanActivityAppCacheBinding;
import com.solnelia.clean.ui.adapter.AppCacheListAdapter;
import com.solnelia.clean.viewmodel.AppCacheViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AppCacheActivity extends BaseActivity<CleanActivityAppCacheBinding, AppCacheViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.clean_activity_app_cache;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model to the layout under this variable id.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)   //状态栏字体是亮色
                .init();  //必须调用方可应用以上所配置的参数
        // The row layout must inflate to CleanItemAppCacheListBinding, because the adapter's
        // holders read that binding type; the list is read once here.
        viewModel.adapter = new AppCacheListAdapter(R.layout.clean_item_app_cache_list, AppCacheListUtils.getList());
        binding.appCacheList.setAdapter(viewModel.adapter);
        binding.appCacheList.setLayoutManager(new LinearLayoutManager(this));
        binding.finish.setOnClickListener(v -> finish());
    }
}
