/*
 * On process start, loads route tables, initialises the router, registers fragment routes, starts
 * the ad SDK and loads ad position info, then observes the process lifecycle. Each time the
 * process comes to the foreground, it sends the user to the splash screen unless the top activity
 * is the splash or privacy screen or needRestart is false.
 */
package com.solnelia.base.base;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.ActivityUtils;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.router.RouterLoader;
import com.solnelia.base.router.RouterPath;

import me.goldze.mvvmhabit.base.BaseApplication;

public class Application extends BaseApplication implements LifecycleObserver {
    /**
     * Starts true; while false, onStart does not redirect.
     */
    public static boolean needRestart = true;
    public static boolean splashAdLoading;

    @Override
    public void onCreate() {
        super.onCreate();
        RouterLoader.loadRouterMap();
        ARouter.init(this);
        RouterLoader.addFragmentRoutes();
        initAdSdk();
        // Runs after initAdSdk, so the SDK is already initialised when position info loads.
        AdPositionUtil.initAdPositionInfo();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void initAdSdk() {
        ATSDK.init(this, "YOUR_APP_ID", "YOUR_APP_KEY");
    }

    // When the app returns to the foreground, restart from the splash screen
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("TAG", "onStart: "+ ActivityUtils.getTopActivity().getClass().getSimpleName());
        // The check compares simple class names only, so an activity named SplashActivity or
        // PrivacyActivity in any package is exempt.
        if (!"SplashActivity".equals(ActivityUtils.getTopActivity().getClass().getSimpleName()) && !"PrivacyActivity".equals(ActivityUtils.getTopActivity().getClass().getSimpleName()) && needRestart){
            ARouter.getInstance().build(RouterPath.Main.SPLASH).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();

        }
    }
}
