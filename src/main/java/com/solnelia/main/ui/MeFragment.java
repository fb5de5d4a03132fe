/*
 * Fills the me page's two text fields from the stored total of cleaned bytes: Utils formats the
 * number into sizeText and its unit into unitText, which the binding then displays.
 */
package com.solnelia.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.utils.Utils;
import com.solnelia.main.BR;
import com.solnelia.main.R;
import com.solnelia.main.databinding.MainFragmentMeBinding;
import com.solnelia.main.viewmodel.MeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MeFragment extends BaseFragment<MainFragmentMeBinding, MeViewModel> {
    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MeViewModel initViewModel() {
        return new MeViewModel(getActivity().getApplication(), HttpDataSourceImpl.getInstance());
    }

    @Override
    public void initData() {
        // A missing key reads as 0 bytes. The value is read only here in initData, so it does not
        // refresh while the fragment's view stays alive.
        long free = SPUtils.getInstance().getLong(SpUtils.TOTAL_CLEAN, 0);
        viewModel.sizeText.set(Utils.byte2Size(free));
        viewModel.unitText.set(Utils.byte2SizeUnits(free));

    }

    @Override
    public void initViewObservable() {

    }
}
