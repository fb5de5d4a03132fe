package com.solnelia.base.bean;

/**
 * The server's word on updates: update_method 0 means this version is the latest.
 */
public class UpdateInfo {
    private int update_method;

    public int getUpdateMethod() {
        return update_method;
    }
}
