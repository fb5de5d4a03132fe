package com.solnelia.base.network;

/**
 * The server's answer: code 0 with the data asked for, or another code with the reason in msg.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isOk() {
        return code == 0;
    }
}
