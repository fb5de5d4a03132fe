/*
 * Wraps the default SPUtils preference store with key names, helpers for first-launch and
 * once-per-day checks, and a few saved settings. Timestamp helpers write
 * System.currentTimeMillis() under a key, and the matching check reads it back. An update call
 * must therefore follow its check, or the check keeps reporting a first time for the rest of the
 * day. isFirstTodayOpen and isFirstOpen share LAST_OPEN_TIME, and updateOpenTime writes it.
 */
package com.solnelia.base.global;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

public class SpUtils {

    /**
     * 保存数据
     */
    public static String DATA_PERMISSION = "data_permission";
    /**
     * These keys are plain strings in one shared store, so two keys with the same text would
     * overwrite each other.
     */
    public static String TOTAL_CLEAN = "total_clean";
    public static String PRIVACY_CHECK = "privacy_check";
    public static String LAST_CLEAN_DATE = "last_clean_date";
    public static String LAST_OPEN_TIME = "last_open_time";
    public static String LAST_TEMP_TIME = "last_temp_time";
    public static String LAST_BATTERY_TIME = "last_battery_time";
    public static String LAST_BATTERY_CAPACITY = "last_battery_capacity";
    public static String LAST_VPN_TIME = "last_vpn_time";
    public static String LAST_SPEED_TIME = "last_speed_time";
    public static String OPEN_TIME = "open_time";
    public static String OPEN_STUDY = "open_study";
    public static String FILE_SCAN_ANIM = "file_scan_anim";
    public static String HOME_STUDY = "home_study";
    public static String DAY_CLEAN = "day_clean";
    public static String LAST_OPEN_AD_TIME = "last_open_ad_time";
    public static String LAST_OPEN_STUDY = "last_open_study";


    /**
     * 是否是今日启动
    */
    public static boolean isFirstTodayOpen() {
        // A key that was never written reads as -1, which is not today, so a fresh install counts
        // as the first open today until updateOpenTime stores the current time.
        long time = SPUtils.getInstance().getLong(LAST_OPEN_TIME);
        return !TimeUtils.isToday(time);
    }

    /**
     * 是否是今日首次微观
     */
    public static boolean isFirstTodayOpenStudy() {
        long time = SPUtils.getInstance().getLong(LAST_OPEN_STUDY);
        return !TimeUtils.isToday(time);
    }


    /**
     * 是否是今日启动广告
     */
    public static boolean isFirstTodayOpenAd() {
        long time = SPUtils.getInstance().getLong(LAST_OPEN_AD_TIME);
        return !TimeUtils.isToday(time);
    }

    /**
     * 是否是第一次启动APP
     */
    public static boolean isFirstOpen() {
        long time = SPUtils.getInstance().getLong(LAST_OPEN_TIME);
        // Only the missing-key default of -1 is negative, so this stays true until updateOpenTime
        // has run once.
        return time < 0;
    }

    /**
     * 是否是第一次清理
     */
    public static boolean isFirstClean() {
        long time = SPUtils.getInstance().getLong(LAST_CLEAN_DATE);
        // True until a non-negative value is stored under LAST_CLEAN_DATE; no method of this class
        // writes that key.
        return time < 0;
    }

    /**
     * 刷新开启APP时间
     */
    public static void updateOpenTime() {
        // Call after the first-open checks, because this makes both isFirstOpen and
        // isFirstTodayOpen return false for the rest of the day.
        SPUtils.getInstance().put(LAST_OPEN_TIME, System.currentTimeMillis());
    }

    /**
     * 刷新开启广告时间
     */
    public static void updateOpenAdTime() {
        SPUtils.getInstance().put(LAST_OPEN_AD_TIME, System.currentTimeMillis());
    }

    /**
     * 刷新开启微观学堂时间
     */
    public static void updateOpenStudyTime() {
        SPUtils.getInstance().put(LAST_OPEN_STUDY, System.currentTimeMillis());
    }


    /**
     * 保存开始扫描时间间隔
     */
    public static void saveOpenTime(int time) {
        SPUtils.getInstance().put(OPEN_TIME, time);
    }

    /**
     * 获取开始扫描时间间隔
     */
    public static int getOpenTime() {
        // Returns 10 until saveOpenTime has stored a value; the unit is whatever callers pass to
        // saveOpenTime.
        return SPUtils.getInstance().getInt(OPEN_TIME, 10);
    }

    /**
     * 保存开始扫描后是否显示微观学堂
     */
    public static void saveOpenStudy(boolean open) {
        SPUtils.getInstance().put(OPEN_STUDY, open);
    }

    /**
     * 获取开始扫描后是否显示微观学堂
     */
    public static boolean getOpenStudy() {
        // This flag and the two below read as false until something is saved under their keys.
        return SPUtils.getInstance().getBoolean(OPEN_STUDY, false);
    }

    /**
     * 保存扫描文件结果页面动画
     */
    public static void saveFileScanAnim(boolean open) {
        SPUtils.getInstance().put(FILE_SCAN_ANIM, open);
    }

    /**
     * 获取扫描文件结果页面动画
     */
    public static boolean getFileScanAnim() {
        return SPUtils.getInstance().getBoolean(FILE_SCAN_ANIM, false);
    }

    /**
     * 保存主页显示微观学堂
     */
    public static void saveHomeStudy(boolean show) {
        SPUtils.getInstance().put(HOME_STUDY, show);
    }

    /**
     * 获取主页显示微观学堂
     */
    public static boolean getHomeStudy() {
        return SPUtils.getInstance().getBoolean(HOME_STUDY, false);
    }
}
