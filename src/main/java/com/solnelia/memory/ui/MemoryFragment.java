/*
 * Hosts the memory screen. BaseFragment inflates memory_fragment_main and binds a MemoryViewModel
 * under BR.viewModel. initData then starts the memory query and the running-app listing.
 */
package com.solnelia.memory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solnelia.memory.BR;
import com.solnelia.memory.R;
import com.solnelia.memory.databinding.MemoryFragmentMainBinding;
import com.solnelia.memory.viewmodel.MemoryViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MemoryFragment extends BaseFragment<MemoryFragmentMainBinding, MemoryViewModel> {

    public static MemoryFragment newInstance() {
        return new MemoryFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.memory_fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Memory results reach the layout through the view model's observable fields, so
        // initViewObservable registers nothing.
        viewModel.getMemoryInfo();
        viewModel.getRunningAppList();
    }

    @Override
    public void initViewObservable() {

    }
}
