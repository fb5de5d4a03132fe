/*
 * Keeps one process-wide list of AppInfo entries, filled by addAppInfo and emptied by clean.
 */
package com.solnelia.base.utils;

import com.solnelia.base.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppCacheListUtils {

    private static final List<AppInfo> list = new ArrayList<>();

    public static void addAppInfo(AppInfo appInfo) {
        list.add(appInfo);
    }

    public static void clean() {
        list.clear();
    }

    /**
     * Returns the live shared list, not a copy.
     */
    public static List<AppInfo> getList() {
        return list;
    }
}
