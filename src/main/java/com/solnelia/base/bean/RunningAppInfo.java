package com.solnelia.base.bean;

import android.graphics.drawable.Drawable;

/**
 * An app with a process running beside this one. The icon is null when the app has none that can
 * be loaded.
 */
public class RunningAppInfo {
    private final String packageName;
    private final String name;
    private final Drawable icon;

    public RunningAppInfo(String packageName, String name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return "RunningAppInfo{packageName='" + packageName + "', name='" + name + "'}";
    }
}
