/*
 * Handles broadcasts from the notification buttons. A missing or empty action is ignored, CLEAN
 * opens the main page, and any other action opens the animation screen with a type chosen from the
 * action.
 */
package com.solnelia.base.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.solnelia.base.router.RouterPath;
import com.solnelia.base.ui.AnimationActivity;

public class NotificationReceiver extends BroadcastReceiver {

    public static final String COOL = "notification_cool";
    public static final String SPEEDUP = "notification_speedup";
    public static final String CLEAN = "notification_clean";
    public static final String BATTERY = "notification_battery";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This guard comes first because the equals calls below call a method on the action
        // itself.
        if (StringUtils.isEmpty(intent.getAction()))return;
        if (intent.getAction().equals(CLEAN)){
            ARouter.getInstance().build(RouterPath.Main.MAIN_PAGE).navigation();
            return;
        }
        // BATTERY, and any other action not matched below, keeps TYPE_BATTERY.
        int animType = AnimationActivity.TYPE_BATTERY;
        if (intent.getAction().equals(COOL)) {
            animType = AnimationActivity.TYPE_TEMPERATURE;
        } else if (intent.getAction().equals(SPEEDUP)){
            animType = AnimationActivity.TYPE_MEMORY;
        }
        // Example: action notification_speedup sets TYPE_MEMORY, which is sent under the TYPE key.
        ARouter.getInstance().build(RouterPath.Base.ANIM).withInt(AnimationActivity.TYPE, animType).navigation();
    }
}
