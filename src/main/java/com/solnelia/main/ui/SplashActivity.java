/*
 * Runs the launch screen: it routes to the privacy screen until consent is stored, otherwise fills
 * a progress bar and then opens MainActivity, with an optional open-position interstitial in
 * between. With that ad disabled, the bar runs for 3 seconds and then navigates. With the ad
 * enabled, the bar is stretched to the configured open time while an Rx pipeline loads the ad,
 * delays it 3 seconds and substitutes 0 on timeout. Any emission finishes the bar in one second
 * and calls showAd. The remote config fetched on every launch is saved into SpUtils flags that
 * this screen and the scan screen read later.
 */
package com.solnelia.main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.AdUtils;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.ads.bean.AdPosition;
import com.solnelia.base.bean.Config;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.AppOpenManager;
import com.solnelia.base.network.BaseConsumer;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.router.RouterPath;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.main.databinding.MainActivitySplashBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

@Route(path = RouterPath.Main.SPLASH)
public class SplashActivity extends AppCompatActivity {
    MainActivitySplashBinding binding;
    AppOpenManager appOpenManager;
    /**
     * Set only on the ad-enabled path of initAd, and disposed in onDestroy when set.
     */
    Disposable subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                .statusBarDarkFont(true).init();
        binding = MainActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without stored consent, the user goes to PrivacyActivity and this screen finishes, but
        // getConfig and the analytics report still run.
        if (!SPUtils.getInstance().getBoolean(SpUtils.PRIVACY_CHECK, false)) {
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
        }else{
            initAd();
        }
        getConfig();
        AnalyticsUtil.getInstance().report(AnalyticsUtil.OPEN_START);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity starts a fresh animator and, when the ad is enabled, a new
        // load pipeline.
        initAd();
    }

    /**
     * 获取广告配置
     */
    public void getAdPosition(boolean needCallback) {
        HttpDataSourceImpl.getInstance().getAdPosition()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<AdPosition>() {
                    @Override
                    public void onSuccess(AdPosition adPosition) {
                        AdPositionUtil.saveAdPositionInfo(adPosition);
                        // initAd runs after success, error and fail alike, so the splash still
                        // moves on when the position fetch fails.
                        if (needCallback) {
                            initAd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (needCallback) {
                            initAd();
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        if (needCallback) {
                            initAd();
                        }
                    }
                });
    }


    private void initAd() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(animation -> binding.progress.setProgress((Integer) valueAnimator.getAnimatedValue()));
        // With the open ad disabled, the fixed 3000 ms bar leads straight to the main page.
        if (!AdPositionUtil.isAdEnabled(AdPositionUtil.AD_POSITION_OPEN)) {
            valueAnimator.setDuration(3000);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    toMainPage();
                }
            });
        } else {
            // The bar lasts the open time plus 500 ms, for example 5 s giving 5500 ms, so it is
            // still running when the pipeline emits and can be paused there.
            valueAnimator.setDuration(1000L*SpUtils.getOpenTime() + 500);
            // The timeout counts from subscription, while the 3-second delay applies to the loaded
            // result. With an open time of 5 s, an ad ready at 1 s emits 1 at 4 s. An ad ready at
            // 3 s would emit at 6 s, so the fallback emits 0 at 5 s instead.
            subscribe = Observable.<Integer>create(emitter -> {
                        loadInterstitialAd(emitter, true);
                    })
                    .delay(3, TimeUnit.SECONDS)
                    .timeout(SpUtils.getOpenTime(), TimeUnit.SECONDS, observer -> {
                        observer.onNext(0);
                        observer.onComplete();
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // The emitted value is ignored; showAd checks the cache itself. The bar is
                        // paused and then restarted from its current value, for example 60 to 100
                        // over 1000 ms, and only this restarted run has an end listener.
                        valueAnimator.pause();
                        valueAnimator.setIntValues((Integer)valueAnimator.getAnimatedValue(), 100);
                        valueAnimator.setDuration(1000);
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                showAd();

                            }
                        });
                        valueAnimator.start();
                    });
        }
        valueAnimator.start();
    }

    private void showAd() {
        // When a cached ad exists but the app is in the background, neither the ad nor navigation
        // happens here; onRestart calls initAd again on return.
        if (AdPositionUtil.adMap.containsKey(AdPositionUtil.AD_POSITION_OPEN)) {
            if (AppUtils.isAppForeground())
                AdPositionUtil.showAd(this, AdPositionUtil.AD_POSITION_OPEN);
        } else {
            toMainPage();
        }
    }

    private void loadInterstitialAd(ObservableEmitter<Integer> emitter, boolean autoShow) {
        // A cached ad from an earlier load short-circuits with 1 and skips any network load.
        if (AdPositionUtil.adMap.containsKey(AdPositionUtil.AD_POSITION_OPEN)) {
            emitter.onNext(1);
            emitter.onComplete();
            return;
        }
        // When no load is needed and nothing is cached, this emitter never emits, so the timeout
        // fallback supplies 0.
        if (!AdPositionUtil.needLoad(AdPositionUtil.AD_POSITION_OPEN)) {
            return;
        }
        AdUtils.loadInterstitialAd(Utils.getContext(), AdPositionUtil.AD_POSITION_OPEN, new AdUtils.loadInterstitialListener() {

            @Override
            public void setInterstitialAd(Ad ad) {
                if (ad.interstitialAd != null) {
                    AdPositionUtil.adMap.put(AdPositionUtil.AD_POSITION_OPEN, ad);
                    // 1 marks a loaded interstitial and 0 an empty result; either way the stream
                    // completes right after.
                    emitter.onNext(1);
                } else {
                    emitter.onNext(0);
                }
                emitter.onComplete();
            }

            @Override
            public void onCloseAd() {
                // Closing the shown ad is what moves the user on to the main page in the ad path.
                toMainPage();
            }
        });
    }


    private void toMainPage() {
        startActivity(new Intent(this, MainActivity.class));
        // Starting MainActivity first, then finishing every SplashActivity instance through
        // ActivityUtils.
        ActivityUtils.finishActivity(SplashActivity.class);
    }


    @Override
    protected void onDestroy() {
        if (appOpenManager != null) {
            appOpenManager.setListener(null);
            appOpenManager = null;
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        //启动页屏蔽返回键
    }

    public void getConfig() {
        HttpDataSourceImpl.getInstance().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Config>() {
                    @Override
                    public void onSuccess(Config config) {
                        // An empty open_time leaves the previously saved open time unchanged.
                        if (!TextUtils.isEmpty(config.open_time)) {
                            SpUtils.saveOpenTime(Integer.parseInt(config.open_time));
                        }
                        // Each flag becomes true only for the exact string "1"; null or any other
                        // value saves false.
                        SpUtils.saveOpenStudy("1".equals(config.open_study));
                        SpUtils.saveFileScanAnim("1".equals(config.file_scan_anim));
                        SpUtils.saveHomeStudy("1".equals(config.home_study));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果首页进程存活
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            // Finishes every activity in the stack except the newest.
            ActivityUtils.finishAllActivitiesExceptNewest();
        }
    }
}
