/*
 * Result page shown after a task. It sets a message for the TYPE extra, shows the result-page
 * native ad, adds one pulsing tile that leads to another feature, and reports the page view. The
 * native ad comes from adMap when AnimationActivity preloaded it; otherwise it is loaded here and
 * shown when it arrives. Back returns to the main page through ARouter when MainActivity is not
 * already in the activity stack.
 */
package com.solnelia.base.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.BR;
import com.solnelia.base.R;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.AdUtils;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.databinding.ActivityFinishBinding;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.router.RouterPath;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.base.viewmodel.FinishViewModel;
import com.solnelia.base.widget.FinishPageItemView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FinalActivity extends BaseActivity<ActivityFinishBinding, FinishViewModel> {

    /**
     * Task type from the extra, also used to keep that task's own tile off the page.
     */
    int type;
    /**
     * The tile's endless pulse, cancelled when the page is destroyed.
     */
    ValueAnimator valueAnimator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_finish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // A missing extra gives TYPE_BATTERY.
        type = getIntent().getIntExtra(AnimationActivity.TYPE, AnimationActivity.TYPE_BATTERY);
    }

    @Override
    public void initData() {
        // Shared with the view model before the message and the tile are set.
        viewModel.type.set(type);
        // A type that matches no case keeps the layout's own message.
        switch (type) {
            case AnimationActivity.TYPE_BATTERY:
                binding.message.setText(R.string.finish_battery);
                break;
            case AnimationActivity.TYPE_CLEAN:
                // The cleanup message shows the stored DAY_CLEAN byte count, or 0 if it is absent,
                // formatted with two decimals.
                long clean = SPUtils.getInstance().getLong(SpUtils.DAY_CLEAN, 0);
                binding.message.setText(getString(R.string.finish_clean, ConvertUtils.byte2FitMemorySize(clean, 2)));
                break;
            case AnimationActivity.TYPE_MEMORY:
                binding.message.setText(R.string.finish_speedup);
                break;
            case AnimationActivity.TYPE_TEMPERATURE:
                binding.message.setText(R.string.finish_temp);
                break;
            case AnimationActivity.TYPE_VPN:
                binding.message.setText(R.string.finish_connected);
                break;
        }
        //加载广告
        loadAd();
        //初始按钮
        initItem();
        AnalyticsUtil.getInstance().report(AnalyticsUtil.PAGE_COMPELETE);
    }

    private void loadAd() {
        // Cleared first so that no earlier ad view remains.
        binding.adLayout.removeAllViews();
        // When the cached ad shows, no load is made; otherwise a new ad is loaded and shown as
        // soon as it arrives.
        if (AdPositionUtil.showNativeAd(binding.adLayout, AdPositionUtil.AD_POSITION_FINAL, 1))
            return;
        if (!AdPositionUtil.needLoad(AdPositionUtil.AD_POSITION_FINAL)) {
            return;
        }
        AdUtils.loadNativeAd(this, AdPositionUtil.AD_POSITION_FINAL, new AdUtils.LoadNativeAdListener() {
            @Override
            public void onNativeAdLoaded(Ad ad) {
                AdPositionUtil.adMap.put(AdPositionUtil.AD_POSITION_FINAL, ad);
                AdPositionUtil.showNativeAd(binding.adLayout, AdPositionUtil.AD_POSITION_FINAL, 1);
            }

            @Override
            public void onAdFailedToLoad() {
            }
        });
    }


    private void initItem() {
        // Every array follows the TYPE_ order: battery 0, speedup 1, clean 2, temperature 3, vpn
        // 4.
        int[] nameResId = new int[]{R.string.battery, R.string.speedup, R.string.clean,
                R.string.temperature, R.string.vpn};
        int[] color = new int[]{R.color.color18BD78, R.color.colorFF4747, R.color.colorFFFF8C00,
                R.color.color50CF42, R.color.colorB054FF};
        int[] usedItemIcon = {R.mipmap.ic_finish_battery1, R.mipmap.ic_finish_speedup1,
                R.mipmap.ic_finish_clean1, R.mipmap.ic_finish_temp1,
                R.mipmap.ic_finish_vpn1};

        int[] unUsedItemIcon = {R.mipmap.ic_finish_battery2, R.mipmap.ic_finish_speed2,
                R.mipmap.ic_finish_clean2, R.mipmap.ic_finish_temp2,
                R.mipmap.ic_finish_vpn2};

        int[] usedItemIconBg = {R.mipmap.ic_finish_battery_bg, R.mipmap.ic_finish_speed_bg,
                R.mipmap.ic_finish_clean_bg, R.mipmap.ic_finish_temp_bg,
                R.mipmap.ic_finish_vpn_bg};

        //需要显示的按钮
        List<Integer> list = Arrays.asList(0, 1, 2, 3);
        //先打乱，进行随机排序
        Collections.shuffle(list);
        // Only indices 0 to 3 are offered, so the vpn entries are never used. After the shuffle,
        // the first index other than type gets a tile and the break ends the loop, so exactly one
        // tile is added. Example: type 2 with order [2, 0, 3, 1] adds the battery tile.
        for (Integer index : list) {
            if (index == type) {
                continue;
            }
            final FinishPageItemView pageItem = new FinishPageItemView(this);
            //未使用
            pageItem.setIsUsed(false);
            pageItem.setName(getString(nameResId[index]));
            // With isUsed false, the icon comes from unUsedItemIcon and the background from
            // usedItemIconBg.
            pageItem.setItemIcon(ResourceUtils
                    .getDrawable(pageItem.isUsed() ? usedItemIcon[index] : unUsedItemIcon[index]));
            pageItem.setButtonBgColor(ColorUtils.getColor(color[index]));
            pageItem.setBackgroundResource(pageItem.isUsed() ? R.drawable.final_page_menu_item_bg : usedItemIconBg[index]);
            // A click hands the tile's index to the view model.
            pageItem.setOnClickListener(
                    (View v) -> viewModel.toPage(index)
            );
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ConvertUtils.dp2px(5);
            layoutParams.leftMargin = ConvertUtils.dp2px(15);
            layoutParams.rightMargin = ConvertUtils.dp2px(15);

            //添加按钮忽大忽小的动画
            valueAnimator = ValueAnimator.ofFloat(0.95f, 1.05f);
            // The scale swings between 95% and 105%, 500 ms each way, without end; the field keeps
            // this animator so that onDestroy can cancel it.
            valueAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                pageItem.setScaleX(value);
                pageItem.setScaleY(value);
            });
            valueAnimator.setDuration(500);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.start();
            //添加
            binding.layout_2.addView(pageItem, 0, layoutParams);
            // The tile goes in at index 0, at the top of layout_2, and the break limits the page
            // to that one tile.
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is looked up by name; if the class is absent, aClass stays null and back
        // behaves as usual.
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.solnelia.main.ui.MainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // When MainActivity exists but is not in the stack, the main page opens before this one
        // finishes, so back lands there; otherwise the default back runs.
        if (aClass != null && !ActivityUtils.isActivityExistsInStack((Class<? extends Activity>) aClass)) {
            ARouter.getInstance().build(RouterPath.Main.MAIN_PAGE).navigation();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endless pulse of the tile.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
