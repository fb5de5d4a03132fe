/*
 * Builds the first page. It shows a ViewPager2 holding the one fragment resolved from the clean
 * route and loads a native ad into adLayout when its placement is enabled. It reports the page
 * view to analytics and, when a stored flag is set, shows a guide highlighting the battery view
 * half a second later. The guide field is shared by showGuideView, the guide's tap handlers and
 * isBackPressed, so the host activity can close the guide on back instead of leaving.
 */
package com.solnelia.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ThreadUtils;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.AdUtils;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.router.RouterPath;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.main.BR;
import com.solnelia.main.R;
import com.solnelia.main.databinding.MainFragmentMainBinding;
import com.solnelia.main.viewmodel.MainViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MainFragment extends BaseFragment<MainFragmentMainBinding, MainViewModel> {
    /**
     * The guide from the latest showGuideView call; null until the first call, and read by the tap
     * handlers and isBackPressed.
     */
    Guide guide;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(getActivity().getApplication(), HttpDataSourceImpl.getInstance());
    }

    @Override
    public void initData() {
        // Resolved once here, so the adapter below always hands out this same instance.
        Fragment cleanFragment = (Fragment) ARouter.getInstance().build(RouterPath.Clean.MAIN).navigation();
        // The adapter reports exactly one item, so createFragment is asked only for position 0.
        binding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return cleanFragment;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        loadAd();
        AnalyticsUtil.getInstance().report(AnalyticsUtil.FIRST_PAGE);
        if(SpUtils.getHomeStudy()){
            // Runs 500 ms later on the UI thread; showGuideView checks getActivity() because the
            // fragment may be detached by then.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                showGuideView();
            },500);
        }

    }

    private void loadAd() {

        // Disabled placements return before any ad request is made.
        if(!AdPositionUtil.isAdEnabled("YOUR_PLACEMENT_ID")){
            return;
        }

        AdUtils.loadNativeAd(getActivity(), "YOUR_PLACEMENT_ID" , new AdUtils.LoadNativeAdListener() {
            @Override
            public void onNativeAdLoaded(Ad ad) {
                // The loaded ad is rendered into adLayout; a failure is ignored and the layout
                // stays as inflated.
                AdUtils.setNativeAdView(binding.adLayout, ad, 0, null);
            }

            @Override
            public void onAdFailedToLoad() {

            }
        });
    }

    /**
     * Builds a highlight over ivBattery plus a custom component placed relative to it. Tapping
     * either the highlight or the component runs toBattery and dismisses the guide, so both paths
     * behave the same.
     */
    public void showGuideView() {
        if(getActivity() == null) return;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.ivBattery) // 这个view就是你的高亮目标，支持任意view（比如TextView、ImageView、layout等）
                .setAlpha(150) // 设置背景透明度
                .setHighTargetCorner(40) // 目标高亮的圆角
                .setHighTargetPadding(40) // view的内边距
                .setOnHighlightClickListener(() -> {
                    // guide is assigned by createGuide before show, and taps can only come after
                    // show, so guide is non-null here.
                    viewModel.toBattery.execute();
                    guide.dismiss();
                });
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });

        builder.addComponent(new Component() {
            @Override
            public View getView(final LayoutInflater inflater) {

                LinearLayout ll = (LinearLayout) inflater
                        .inflate(R.layout.layout_guide_component, null);
                ll.setOnClickListener(v -> {
                    viewModel.toBattery.execute();
                    guide.dismiss();
                });
                return ll;
            }

            @Override
            public int getAnchor() {
                return 2;
            }

            @Override
            public int getFitPosition() {
                return 16;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return 30;
            }
        });

        // Each call creates a new guide and replaces the field, so isBackPressed sees only the
        // latest one.
        guide = builder.createGuide();
        guide.show(getActivity());
    }

    @Override
    public boolean isBackPressed() {
        // Returning false tells the activity to swallow this back press because it was used to
        // close the visible guide; true lets the default back action run.
        if (guide != null && guide.isShow()) {
            guide.dismiss();
            return false;
        }
        return true;
    }
}
