/*
 * Checks and requests Android usage-access permission. checkAppUsagePermission infers the grant
 * from a daily usage-stats query and treats a missing service or an empty result as not granted.
 * requestAppUsagePermission opens the system usage-access settings screen so the user can grant
 * it.
 */
package com.solnelia.base.utils;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

public class UsageStatsPermissionUtil {
    public static boolean checkAppUsagePermission() {
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) me.goldze.mvvmhabit.utils.Utils.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
        if (mUsageStatsManager != null) {
            long time = System.currentTimeMillis();
            // Without usage access the query returns nothing
            List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 60, time);
            if (stats.size() == 0) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 请求打开应用使用情况权限设置界面
     */
    public static void requestAppUsagePermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Needed because the passed context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
