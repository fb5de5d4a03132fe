// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see BaseApplication.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** The fragment form of BaseActivity: the binding is made in onCreateView, initData runs in onViewCreated. */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModels.create(this, getClass(), requireActivity().getApplication());
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        ViewModels.observeRequests(viewModel, getViewLifecycleOwner(), this::startActivity,
                () -> requireActivity().finish(), () -> requireActivity().onBackPressed());
        // After initViewObservable, MVVMHabit's own BaseFragment also calls the view model's
        // registerRxBus; this one does not.
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Whether the activity may go on with Back; a fragment that uses Back itself answers false. */
    public boolean isBackPressed() {
        return false;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(ViewModels.intent(requireContext(), clz, bundle));
    }

    @Override
    public void onDestroyView() {
        // Only the binding is released here; MVVMHabit's own BaseFragment also unregisters the
        // view model from its Messenger and calls removeRxBus.
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }
}
