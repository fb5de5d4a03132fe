/*
 * Hosts the main screen's pages: a MainFragment, a fragment resolved from the file route through
 * ARouter, and a MeFragment. One page is shown at a time by hiding and showing fragments in a
 * single container. Page changes come from the view model's navigation LiveData and from
 * ToFileEvent messages on RxBus, which jump to index 1. Back presses on the first page are offered
 * to that fragment first.
 */
package com.solnelia.main.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.base.base.NotificationService;
import com.solnelia.base.bean.ToFileEvent;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.router.RouterPath;
import com.solnelia.main.BR;
import com.solnelia.main.R;
import com.solnelia.main.databinding.MainActivityMainBinding;
import com.solnelia.main.viewmodel.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

@Route(path = RouterPath.Main.MAIN_PAGE)
public class MainActivity extends BaseActivity<MainActivityMainBinding, MainViewModel> {

    /**
     * The page last passed to switchPage; the next switch hides it.
     */
    Fragment currentFragment;

    /**
     * Pages by index; navigation values and the ToFileEvent handler index into this list, whose
     * valid indices are 0 to 2.
     */
    List<Fragment> list = new ArrayList<>();
    /**
     * Kept so onDestroy can remove this same subscription from RxSubscriptions.
     */
    private Disposable toFileEvent;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(getApplication(), HttpDataSourceImpl.getInstance());
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(me.goldze.mvvmhabit.R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init();
        NotificationService.start(this);
        // After a recreation the fragment manager has restored the old tabs. They are removed, and
        // the new tabs below take their place.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment) restored.remove(fragment);
        }
        restored.commit();
        list.add(MainFragment.newInstance());
        // navigation() returns an Object, so the cast relies on the file route resolving to a
        // Fragment.
        list.add((Fragment) ARouter.getInstance().build(RouterPath.File.MAIN).navigation());
        list.add(MeFragment.newInstance());
        // Set before the first switch so that switchPage has a non-null fragment to hide; on this
        // first call, hide, add and show all target the same page, which ends up visible.
        currentFragment = list.get(0);
        switchPage(list.get(0));
        // Any ToFileEvent switches to the file page on the main thread and sets page to 1, so the
        // view model's selected index matches the visible page.
        RxSubscriptions.add(toFileEvent = RxBus.getDefault().toObservable(ToFileEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(toFileEvent -> {
                    viewModel.page.set(1);
                    switchPage(list.get(1));
                }));
        if (SpUtils.getOpenStudy() || SpUtils.getFileScanAnim()) {
            startActivity(ScanFileAnimActivity.class);
        }
    }

    @Override
    public void initViewObservable() {
        // Each navigation value is used directly as an index into list.
        viewModel.navigation.observe(this, page -> switchPage(list.get(page)));
    }

    /**
     * Shows the given page without recreating any page: an added page is only shown, while a new
     * one is added to the container first. The current page is hidden either way, and
     * currentFragment is updated immediately although commit runs the transaction later.
     */
    private void switchPage(Fragment to) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (to.isAdded()) {
            ft.hide(currentFragment).show(to);// 隐藏当前的fragment，显示下一个
        } else {
            ft.hide(currentFragment).add(R.id.fragment, to).show(to);
        }
        ft.commit();
        currentFragment = to;
    }

    @Override
    protected void onDestroy() {
        // Removing the subscription stops ToFileEvent from calling switchPage after the activity
        // is gone.
        RxSubscriptions.remove(toFileEvent);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On the first page, back leaves only if that fragment's isBackPressed returns true, which
        // lets it consume the press, for example to close its guide overlay; the other pages use
        // the default behavior.
        if (list.indexOf(currentFragment) == 0) {
            if (((BaseFragment) currentFragment).isBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
