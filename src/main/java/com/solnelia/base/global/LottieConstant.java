/*
 * Groups pairs of relative asset paths, each pair naming an animation's data.json file and the
 * images folder in the same top-level directory.
 */
package com.solnelia.base.global;

/**
 * None of these fields is final, so any code can reassign a path at run time.
 */
public class LottieConstant {

    /**
     * 扫描垃圾动画
     */
    public static String CLEAN_FILENAME = "clean_anim/data.json";
    /**
     * Each *_ASSETS_FOLDER ends with a slash and shares its top folder with the matching
     * *_FILENAME, so the two must be changed together if an animation is moved.
     */
    public static String CLEAN_ASSETS_FOLDER = "clean_anim/images/";

    /**
     * 扫描内存动画
     */
    public static String MEMORY_FILENAME = "memory_anim/data.json";
    public static String MEMORY_ASSETS_FOLDER = "memory_anim/images/";

    /**
     * 扫描battery动画
     */
    public static String BATTERY_FILENAME = "battery_anim/data.json";
    public static String BATTERY_ASSETS_FOLDER = "battery_anim/images/";

    /**
     * 扫描温度动画
     */
    public static String TEMPERATURE_FILENAME = "temperature_anim/data.json";
    public static String TEMPERATURE_ASSETS_FOLDER = "temperature_anim/images/";

    /**
     * 降温动画
     */
    public static String COOLING_FILENAME = "cooling_anim/data.json";
    public static String COOLING_ASSETS_FOLDER = "cooling_anim/images/";

    /**
     * 扫描文件
     */
    public static String SCAN_FILE_FILENAME = "scan_file_anim/data.json";
    public static String SCAN_FILE_ASSETS_FOLDER = "scan_file_anim/images/";

    /**
     * 结束动画
     */
    public static String END_FILENAME = "end_anim/data.json";
    public static String END_ASSETS_FOLDER = "end_anim/images/";
}
