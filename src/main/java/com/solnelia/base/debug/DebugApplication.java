/*
 * Application subclass that runs the base application startup first and then initializes ARouter
 * routing with this context.
 */
package com.solnelia.base.debug;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseApplication;

public class DebugApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }
}
