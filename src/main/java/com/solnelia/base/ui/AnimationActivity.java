/*
 * Runs one device task chosen by the TYPE extra (battery, memory, junk cleanup or temperature)
 * behind a Lottie animation and a counting number. It then plays a shared end animation, offers an
 * interstitial ad and hands over to FinalActivity. initData picks the task, stores its timestamp
 * and ad position, and preloads the interstitial and the result-page native ad. Each task's RxJava
 * work ends by starting valueAnimator, or for battery a BattertCloseAnimView, and either one leads
 * into startCleanEndAnim. The type, sizes, temperature, animator and subscriptions are shared
 * fields, and onDestroy releases them.
 */
package com.solnelia.base.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.R;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.AdUtils;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.bean.RunningAppInfo;
import com.solnelia.base.databinding.ActivityAnimationBinding;
import com.solnelia.base.global.LottieConstant;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.CacheManager;
import com.solnelia.base.manager.MemoryManager;
import com.solnelia.base.manager.ProcessManager;
import com.solnelia.base.router.RouterPath;
import com.solnelia.base.utils.AppCacheListUtils;
import com.solnelia.base.utils.CpuUtils;
import com.solnelia.base.utils.Utils;
import com.solnelia.base.widget.BattertCloseAnimView;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Registered under "/Base/anim" so that ARouter can open this activity by that path.
 */
@Route(path = RouterPath.Base.ANIM)
public class AnimationActivity extends BaseActivity<ActivityAnimationBinding, BaseViewModel> {

    private static final String TAG = "anim";

    /**
     * 动画类型
     */
    public final static String TYPE = "anim_type";
    /**
     * 清理大小
     */
    public static final String SIZE = "clean_size";
    /**
     * 是否需要跳转到结束页
     */
    public static final String NEED_TO_FINAL = "need_to_final";


    /**
     * 电池
     */
    public final static int TYPE_BATTERY = 0;

    /**
     * 内存
     */
    public final static int TYPE_MEMORY = 1;

    /**
     * 垃圾
     */
    public final static int TYPE_CLEAN = 2;

    /**
     * 温度
     */
    public final static int TYPE_TEMPERATURE = 3;

    /**
     * VPN
     */
    public final static int TYPE_VPN = 4;

    /**
     * 动画类型
     */
    private int type;

    /**
     * When false, toFinal only closes this activity and does not open FinalActivity.
     */
    private boolean needToFinal;

    /**
     * 清理大小
     */
    private long cleanSize;
    /**
     * 缓存用于显示的内存使用量
     */
    private long mUsedMemory = 0L;

    /**
     * Reading passed to cooling, or 38.00 when none arrived; the temperature animator shows it
     * scaled from 100% down to 90%.
     */
    private double currentTemp = 0.00d;
    /**
     * 广告的key
     */
    String adPositionCode;

    /**
     * Built by initValueAnim, and built again by cleanCache on completion; its end starts
     * startCleanEndAnim. It stays null on the battery path, which ends through
     * BattertCloseAnimView instead.
     */
    ValueAnimator valueAnimator;
    /**
     * The sequence's subscriptions, which end with the activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_animation;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        // Missing extras default to TYPE_BATTERY for the type, 0 for SIZE and true for
        // NEED_TO_FINAL.
        type = getIntent().getIntExtra(TYPE, TYPE_BATTERY);
        cleanSize = getIntent().getLongExtra(SIZE, 0);
        needToFinal = getIntent().getBooleanExtra(NEED_TO_FINAL, true);
    }

    @Override
    public void initData() {
        // Only the four branches below set a position, so any other type, such as TYPE_VPN, keeps
        // null here.
        adPositionCode = null;
        // Battery hides the value area and goes through killRunningApp, ending in
        // BattertCloseAnimView rather than valueAnimator.
        if (type == TYPE_BATTERY) {
            binding.lottieView.setImageAssetsFolder(LottieConstant.BATTERY_ASSETS_FOLDER);
            binding.lottieView.setAnimation(LottieConstant.BATTERY_FILENAME);
            setTextColor(R.color.color50CF42);
            binding.relativeLayout.setVisibility(View.INVISIBLE);
            binding.text.setText(R.string.battery_scan);
            killRunningApp();//关闭后台进程，省电
            // Each task saves its start time under its own key; the cleanup branch saves none.
            SPUtils.getInstance().put(SpUtils.LAST_BATTERY_TIME, System.currentTimeMillis());
            adPositionCode = AdPositionUtil.AD_POSITION_BATTERY;
        } else if (TYPE_MEMORY == type) {
            binding.lottieView.setAnimation(LottieConstant.MEMORY_FILENAME);
            binding.lottieView.setImageAssetsFolder(LottieConstant.MEMORY_ASSETS_FOLDER);
            //计算并释放内存
            getMemoryInfo();
            SPUtils.getInstance().put(SpUtils.LAST_SPEED_TIME, System.currentTimeMillis());
            adPositionCode = AdPositionUtil.AD_POSITION_SPEEDUP;
        } else if (TYPE_CLEAN == type) {
            //清理缓存
            binding.lottieView.setAnimation(LottieConstant.CLEAN_FILENAME);
            binding.lottieView.setImageAssetsFolder(LottieConstant.CLEAN_ASSETS_FOLDER);
            setTextColor(R.color.color50CF42);
            // 清理缓存
            cleanCache();
            adPositionCode = AdPositionUtil.AD_POSITION_CLEAN;
        } else if (TYPE_TEMPERATURE == type) {
            binding.lottieView.setAnimation(LottieConstant.TEMPERATURE_FILENAME);
            binding.lottieView.setImageAssetsFolder(LottieConstant.TEMPERATURE_ASSETS_FOLDER);
            binding.unit.setVisibility(View.GONE);
            binding.value.setVisibility(View.GONE);
            setTextColor(R.color.colorFFFF8C00);
            binding.text.setText(R.string.check_temperature);
            //降温
            getCpuTemperature();
            SPUtils.getInstance().put(SpUtils.LAST_TEMP_TIME, System.currentTimeMillis());
            adPositionCode = AdPositionUtil.AD_POSITION_COOL;
        }
        //预加载全屏和结束页广告
        loadFinalAd();
        loadInterstitialAd();
    }

    private void loadFinalAd() {
        // A loaded ad is cached in adMap, where FinalActivity.loadAd looks for it before loading
        // its own.
        if (!AdPositionUtil.needLoad(AdPositionUtil.AD_POSITION_FINAL)) {
            return;
        }
        AdUtils.loadNativeAd(this, AdPositionUtil.AD_POSITION_FINAL, new AdUtils.LoadNativeAdListener() {
            @Override
            public void onNativeAdLoaded(Ad ad) {
                AdPositionUtil.adMap.put(AdPositionUtil.AD_POSITION_FINAL, ad);
            }

            @Override
            public void onAdFailedToLoad() {
            }
        });
    }

    private void loadInterstitialAd() {
        if (!AdPositionUtil.needLoad(adPositionCode)) {
            return;
        }
        AdUtils.loadInterstitialAd(this, adPositionCode, new AdUtils.loadInterstitialListener() {
            @Override
            public void setInterstitialAd(Ad ad) {
                // Only an ad that actually holds an interstitial is cached for showAd to find.
                if (ad.interstitialAd != null) {
                    AdPositionUtil.adMap.put(adPositionCode, ad);
                }
            }

            @Override
            public void onCloseAd() {
                // When the interstitial closes, the flow continues to the result page, just as it
                // does when no ad is shown.
                toFinal();
            }
        });
    }

    /**
     * Builds valueAnimator from s to e as a fraction applied to the task's value, so the display
     * counts that value down; it must run before valueAnimator.start(). With s=1, e=0 and
     * mUsedMemory at 4 GiB, the halfway frame shows 2 GiB.
     */
    private void initValueAnim(float s, float e, int finalType) {
        valueAnimator = ValueAnimator.ofFloat(s, e);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startCleanEndAnim();
            }
        });
        valueAnimator.addUpdateListener(animation -> {
            if (TYPE_TEMPERATURE == finalType) {
                // Example: currentTemp 40.0 at fraction 0.95 shows "38.0", and at the final 0.9 it
                // shows "36.0".
                double temp = currentTemp * (float) animation.getAnimatedValue();
                binding.value.setText(String.format("%.1f", temp));
            } else if (TYPE_MEMORY == finalType) {    //多余内存
                long usedMemory = (long) (mUsedMemory * (float) animation.getAnimatedValue());
                updateMemorySize(usedMemory);
            } else if (TYPE_CLEAN == finalType) {
                //清理缓存大小
                long size = (long) (cleanSize * (float) animation.getAnimatedValue());
                updateMemorySize(size);
            }
        });
        // Temperature counts for 10 s and every other type for 2 s; cleanCache may raise this to
        // 3.5 s afterwards.
        if (finalType == TYPE_TEMPERATURE) {
            valueAnimator.setDuration(10 * 1000);
        } else {
            valueAnimator.setDuration(2 * 1000);
        }
    }

    /**
     * 测量CPU温度
     */
    private void getCpuTemperature() {
        // The fraction runs from 1 to 0.9, so the shown temperature drops by a tenth.
        // killRunningApp starts this animator later, after cooling's delay.
        initValueAnim(1, 0.9f, type);
        // A 5 s timeout (onError) or an empty result (onComplete) both fall back to 38.00 degrees.
        // The timeout fires on a background scheduler, so every outcome is delivered on main.
        CpuUtils.getCpuTemperatureFinder()
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<CpuUtils.CpuTemperatureResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a lookup that is still pending.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CpuUtils.CpuTemperatureResult cpuTemperatureResult) {
                        cooling(cpuTemperatureResult.getTemp());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //如果获取temp失败，默认显示38.00
                        cooling(38.00);
                    }

                    @Override
                    public void onComplete() {
                        //如果获取temp失败，默认显示38.00
                        cooling(38.00);
                    }
                });
    }

    /**
     * 降温
     */
    private void cooling(double temp) {
        currentTemp = temp;
        // The first display uses String.valueOf, e.g. "38.0", before the animator takes over with
        // one-decimal formatting.
        binding.value.setText(String.valueOf(currentTemp));
        // Looper.myLooper() is the main looper here because the observer runs on the main thread.
        // After 2 s the cooling animation replaces the scan animation, and killRunningApp then
        // starts the 10 s countdown.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            binding.lottieView.cancelAnimation();
            binding.lottieView.setAnimation(LottieConstant.COOLING_FILENAME);
            binding.lottieView.setImageAssetsFolder(LottieConstant.COOLING_ASSETS_FOLDER);
            binding.lottieView.playAnimation();
            setTextColor(R.color.color4567EF);
            binding.text.setText(R.string.cooling);
            //关闭后台进程，降温
            killRunningApp();
        }, 2 * 1000);
    }

    private void getMemoryInfo() {
        // The fraction runs from 1 to 0, so the shown used memory counts down to zero.
        initValueAnim(1, 0, type);
        //读取可用内存
        MemoryManager.getInstance().getAvailMemoryUsingObservable()
                //读取内存最大值，并计算需用占用内存
                .zipWith(MemoryManager.getInstance().getTotalMemoryUsingObservable(), (availMemory, totalMemory) -> {
                    // Used memory is total minus available; e.g. 8 GiB total with 3 GiB available
                    // gives 5 GiB.
                    return totalMemory - availMemory;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .subscribe((usedMemory) -> {
                    // Stored in mUsedMemory because the update listener scales it on every frame.
                    mUsedMemory = usedMemory;
                    updateMemorySize(mUsedMemory);
                    //API 31 及以上不关闭进程，直接播放动画
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        valueAnimator.start();
                    } else {
                        // Below API 31 the countdown starts only after the background apps are
                        // killed.
                        killRunningApp();
                    }
                });
    }

    /**
     * 一键加速
     */
    @SuppressLint("CheckResult")
    private void killRunningApp() {
        //读取正在运行的应用，并全部关闭
        ProcessManager.getInstance().getRunningAppListUsingObservable()
                .doOnSubscribe(disposables::add)
                .subscribe((list) -> {
                    // The kill starts only after the running list arrives, and that list is kept
                    // for the battery path's icons.
                    ProcessManager.getInstance().killAllRunningAppUsingObservable()
                            .doOnSubscribe(disposables::add)
                            .subscribe(result -> {
                                // Battery shows icons from the first five listed apps and skips
                                // any without one; with seven apps where the second has no icon,
                                // four are shown. Other types start valueAnimator, which
                                // initValueAnim must already have built.
                                if (type == TYPE_BATTERY) {
                                    //取前五个
                                    List<Drawable> appInfoList = new ArrayList<>();
                                    for (int i = 0; i < list.size() && i < 5; i++) {
                                        RunningAppInfo appInfo = list.get(i);
                                        if (appInfo.getIcon() != null) {
                                            appInfoList.add(appInfo.getIcon());
                                        }
                                    }
                                    binding.text.setText(R.string.battery_close);
                                    binding.lottieView.cancelAnimation();
                                    // This view takes over from the Lottie scan and reports its
                                    // end through the listener set below.
                                    BattertCloseAnimView battertCloseView = new BattertCloseAnimView(AnimationActivity.this);
                                    battertCloseView.setAppInfoList(appInfoList);
                                    // The view fills the layout, and it is removed when its
                                    // listener fires.
                                    binding.constraintLayout.addView(battertCloseView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    battertCloseView.startAnim();
                                    battertCloseView.setListener(() -> {
                                        binding.constraintLayout.removeView(battertCloseView);
                                        startCleanEndAnim();
                                    });
                                } else {
                                    //显示结束动画
                                    valueAnimator.start();
                                }
                            });
                });
    }

    /**
     * 清理完成，这是一个结束动画
     */
    private void startCleanEndAnim() {
        // Cancels the scan animation still playing and hides the text and value, so only the end
        // animation remains.
        binding.lottieView.cancelAnimation();
        binding.text.setVisibility(View.GONE);
        binding.relativeLayout.setVisibility(View.GONE);
        //清理完成闪电一个
        binding.lottieView.setImageAssetsFolder(LottieConstant.END_ASSETS_FOLDER);
        binding.lottieView.setAnimation(LottieConstant.END_FILENAME);
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // showAd reports whether an ad was shown. If none was shown, the result page opens
                // at once; otherwise the move is left to the interstitial's close callback.
                boolean ret = AdPositionUtil.showAd(AnimationActivity.this, adPositionCode);
                if (!ret) {
                    toFinal();
                }
            }
        });
        // No repeat, so onAnimationEnd fires only once for this playback.
        binding.lottieView.setRepeatCount(0);
        binding.lottieView.playAnimation();
    }

    /**
     * 结束
     */
    private void toFinal() {
        if (needToFinal) {
            Bundle bundle = new Bundle();
            // The type is passed on so that FinalActivity shows the matching message and leaves
            // out this feature's tile.
            bundle.putInt(AnimationActivity.TYPE, type);
            startActivity(FinalActivity.class, bundle);
        }
        // Finishing in both cases keeps this activity out of the back stack.
        finish();
    }

    private void updateMemorySize(long size) {
        // Clamped at 0 because cleanSize can fall below zero when the deleted amounts exceed the
        // SIZE extra.
        size = Math.max(size, 0);
        binding.value.setText(Utils.byte2Size(size));
        binding.unit.setText(Utils.byte2SizeUnits(size));
    }

    private void setTextColor(int color) {
        binding.value.setTextColor(getResources().getColor(color));
        binding.unit.setTextColor(getResources().getColor(color));
        binding.text.setTextColor(getResources().getColor(color));
    }

    /**
     * 清理缓存
     */
    private void cleanCache() {
        // The flag is true on API 30 and above. Each emission is subtracted from cleanSize. On
        // completion a fresh animator counts the remainder down: 3.5 s above 500 MiB (524,288,000
        // bytes), otherwise 2 s.
        // An error is logged and then ends the deletion like a completion, so the sequence goes on.
        CacheManager.getInstance().deleteCache(AppCacheListUtils.getList(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                .doOnError(Throwable::printStackTrace)
                .onErrorResumeNext(Observable.empty())
                .doOnSubscribe(disposables::add)
                .subscribe((pair) -> {
                    cleanSize -= pair;
                    updateMemorySize(cleanSize);
                }, Throwable::printStackTrace, () -> {
                    initValueAnim(1, 0, type);
                    //清理大于500M的缓存，动画时间延长
                    if (cleanSize != 0) {
                        if (cleanSize > 1024 * 1024 * 500) {
                            valueAnimator.setDuration(3500);
                        }
                        valueAnimator.start();
                    } else {
                        valueAnimator.setDuration(2 * 1000);
                        valueAnimator.start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.lottieView.cancelAnimation();
        // A sequence cut short by the activity's end goes no further and opens no result page.
        disposables.dispose();
        // Null on the battery path. Listeners are removed first because cancel() also fires
        // onAnimationEnd, which would start the end animation on a destroyed activity.
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
    }

    @Override
    public void onBackPressed() {
    }
}
