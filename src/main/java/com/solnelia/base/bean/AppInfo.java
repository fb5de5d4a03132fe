/*
 * Bean for one entry in a list of apps or files. It holds a size, an icon, a display name and a
 * package name, plus either a cache path or a Uri depending on the constructor used. A check flag
 * is held as an ObservableBoolean so bound views can follow it.
 */
package com.solnelia.base.bean;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;

public class AppInfo {
    private long cacheSize; // 缓存垃圾大小
    private Drawable icon; // 应用图标or文件icon
    private String name; // 软件名字
    private String packageName; // 应用包名
    private String cachePath; // 缓存路径
    private ObservableBoolean check;// check状态
    private Uri uri;// 文件路径

    public AppInfo(long cacheSize, Drawable icon, String name, String packageName) {
        this.cacheSize = cacheSize;
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        // Only this constructor creates check; uri and cachePath stay null.
        this.check = new ObservableBoolean();
    }

    /**
     * Sets uri but leaves cachePath and check null.
     */
    public AppInfo(long cacheSize, Drawable icon, String name, String packageName, Uri uri) {
        this.cacheSize = cacheSize;
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.uri = uri;
    }

    /**
     * Sets cachePath but leaves uri and check null.
     */
    public AppInfo(long cacheSize, Drawable icon, String name, String packageName, String cachePath) {
        this.cacheSize = cacheSize;
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.cachePath = cachePath;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    /**
     * Returns the ObservableBoolean itself rather than a plain boolean, so a caller can bind to it
     * or read get().
     */
    public ObservableBoolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        // Writes into the existing ObservableBoolean rather than replacing it, so views already
        // bound to it see the new value.
        this.check.set(check);
    }
}
