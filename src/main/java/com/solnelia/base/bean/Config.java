/*
 * Holds four public string fields, all null until assigned.
 */
package com.solnelia.base.bean;

public class Config {

    public String file_scan_anim;
    public String home_study;
    public String open_study;
    public String open_time;
}
