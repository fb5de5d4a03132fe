/*
 * Wraps Firebase Analytics in a lazily created singleton so callers can log named events without
 * passing a context. getInstance builds the one instance on first use, and its constructor gets
 * the FirebaseAnalytics handle from the context returned by Utils.getContext(). Callers pass one
 * of the public name strings to report.
 */
package com.solnelia.base.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {

    private FirebaseAnalytics mFirebaseAnalytics;

    //产品激活
    public static String OPEN_START = "open_start";

    //阅读并同意服务隐私条款
    public static String AGREE_POLICY = "agree_policy";

    //阅读隐私条款
    public static String OPEN_POLICY = "open_policy";

    //访问首页
    public static String FIRST_PAGE = "First_page";

    //完成使用
    public static String COMPELETE_USE = "compelete_use";

    //进入网络使用场景页面
    public static String USE_FEATURES = "Use_Features";

    //网络场景页面使用完成
    public static String PAGE_COMPELETE = "page_compelete";

    //离开使用页面
    public static String WORKING_BACK = "working_back";

    //引导页：进入下一页
    public static String LEAD_NEXT = "lead_next";

    //引导页：查看引导页面
    public static String LEAD_PAGE = "lead_page";

    //扫码
    public static String SCAN_PAGE = "scan_page";

    /**
     * volatile so a thread that reads it outside the lock sees a fully constructed instance.
     */
    private static volatile AnalyticsUtil INSTANCE;

    public static AnalyticsUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (AnalyticsUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AnalyticsUtil();
                }
            }
        }
        return INSTANCE;
    }

    private AnalyticsUtil() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(me.goldze.mvvmhabit.utils.Utils.getContext());
    }

    public void report(String key) {
        // Sends the event with no parameter bundle.
        mFirebaseAnalytics.logEvent(key, null);
    }
}
