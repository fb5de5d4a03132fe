/*
 * Shows a timed scanning progress bar, then an interstitial ad, then a memory-usage boost panel,
 * or skips straight to the panel when the scan animation is turned off. While the 5 to 8 second
 * bar runs, an interstitial for the same position key is preloaded. When the bar ends, the panel
 * appears at once if no ad was shown, or from the ad's close callback if one was. Memory figures
 * load off the main thread and fill the panel, whose button opens AnimationActivity in memory
 * mode. The panel appears only when the open-study flag is set; otherwise the activity finishes.
 */
package com.solnelia.main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.AdUtils;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.MemoryManager;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.main.R;
import com.solnelia.main.databinding.ActivityScanFileAnimBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ScanFileAnimActivity extends AppCompatActivity {

    ActivityScanFileAnimBinding binding;
    /**
     * Total memory in bytes. It is written inside the zip function before the subscriber divides
     * by it.
     */
    long total;
    /**
     * Memory query subscription, disposed in onDestroy.
     */
    Disposable subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                .statusBarDarkFont(true).init();
        binding = ActivityScanFileAnimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // SplashActivity.getConfig saves this flag as true only when the config's file_scan_anim
        // equals "1".
        if (SpUtils.getFileScanAnim()) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
            valueAnimator.addUpdateListener(animation -> binding.progressBar.setProgress((Integer) valueAnimator.getAnimatedValue()));
            // Duration is uniform in [5000, 8000) ms; for example, Math.random() of 0.5 gives 3000
            // * 0.5 + 5000 = 6500 ms.
            valueAnimator.setDuration((long) (3000 * Math.random() + 5000));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // When showAd returns true, the panel is not opened here but from onCloseAd in
                    // loadAd's listener.
                    boolean show = AdPositionUtil.showAd(ScanFileAnimActivity.this, "b6322eccc0b0c3/f6324289b38ab6");
                    if (!show) {
                        binding.animLayout.setVisibility(View.GONE);
                        showSpeedUp();
                    }
                }
            });
            valueAnimator.start();
            // Loading starts alongside the bar so the ad has the whole animation time to arrive
            // before showAd is asked for it.
            loadAd();
            AnalyticsUtil.getInstance().report(AnalyticsUtil.SCAN_PAGE);
        }else{
            binding.animLayout.setVisibility(View.GONE);
            showSpeedUp();
        }
        // Runs in both branches so the panel's numbers are filled in whenever it becomes visible.
        getMemory();
    }

    private void loadAd() {
        // When needLoad is false, no listener is registered, so the panel can only be opened from
        // the animation end path.
        if (!AdPositionUtil.needLoad("b6322eccc0b0c3/f6324289b38ab6")) {
            return;
        }
        AdUtils.loadInterstitialAd(this, "b6322eccc0b0c3/f6324289b38ab6", new AdUtils.loadInterstitialListener() {

            @Override
            public void setInterstitialAd(Ad ad) {
                if (ad.interstitialAd != null) {
                    // Only ads with a loaded interstitial are cached, under the same key that
                    // onAnimationEnd passes to showAd.
                    AdPositionUtil.adMap.put("b6322eccc0b0c3/f6324289b38ab6", ad);
                }
            }

            @Override
            public void onCloseAd() {
                binding.animLayout.setVisibility(View.GONE);
                showSpeedUp();
            }
        });
    }

    private void showSpeedUp() {
        // This flag is true only when the config's open_study equals "1"; when it is false, the
        // activity ends without showing anything further.
        if (SpUtils.getOpenStudy()) {
            //沉浸式状态栏
            ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init();
            binding.adLayout.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.animLayout.setVisibility(View.GONE);
            binding.close.setOnClickListener(view -> finish());
            AnalyticsUtil.getInstance().report(AnalyticsUtil.LEAD_PAGE);
        } else {
            finish();
        }
    }

    private void getMemory() {
        // zipWith pairs one available and one total value, and used memory is total minus
        // available; for example, total 4 GB and available 1 GB give 3 GB used. subscribeOn puts
        // the source on the IO scheduler, while observeOn delivers the result to the main thread.
        subscribe = MemoryManager.getInstance().getAvailMemoryUsingObservable()
                .zipWith(MemoryManager.getInstance().getTotalMemoryUsingObservable(),
                (availMemory, totalMemory) -> {
                    total = totalMemory;
                    return totalMemory - availMemory;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(usedMemory -> {
                    // The percentage is truncated by the int cast; for example, 3 GB of 4 GB gives
                    // 75.0, then 75, shown in the ring, the text and the tip.
                    binding.progress.setProgress((int) (usedMemory * 100.0 / total), 2000L);
                    binding.progressTv.setText(((int) (usedMemory * 100.0 / total)) + "");
                    binding.tips.setText(getString(R.string.free_ram_usage_boost_now, ((int) (usedMemory * 100.0 / total)) + "%"));
                    binding.used.setText(ConvertUtils.byte2FitMemorySize(usedMemory, 2));
                    binding.free.setText(ConvertUtils.byte2FitMemorySize(total - usedMemory, 2));
                });
        // The button replaces this screen with AnimationActivity, passing the memory type and
        // NEED_TO_FINAL set to false.
        binding.btn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_MEMORY);
            bundle.putBoolean(AnimationActivity.NEED_TO_FINAL, false);
            Intent intent = new Intent(this, AnimationActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            AnalyticsUtil.getInstance().report(AnalyticsUtil.LEAD_NEXT);
        });
    }

    @Override
    public void onBackPressed() {
        // Back from a visible, populated ad layout jumps to the panel. While the scan layout is
        // visible, back is swallowed so the animation cannot be skipped.
        if (binding.adLayout.getChildCount() > 0 && binding.adLayout.getVisibility() == View.VISIBLE) {
            showSpeedUp();
        } else {
            if (binding.animLayout.getVisibility() != View.VISIBLE) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the memory result from writing to views after the activity is destroyed.
        subscribe.dispose();
        super.onDestroy();
    }
}
