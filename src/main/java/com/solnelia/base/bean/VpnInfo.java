/*
 * Holds one int and five string fields, all public. toString prints them in declaration order and
 * quotes the strings, so a null one shows as 'null'.
 */
package com.solnelia.base.bean;

public class VpnInfo {

    @Override
    public String toString() {
        return "VpnInfo{" +
                "b01=" + b01 +
                ", b02='" + b02 + '\'' +
                ", b03='" + b03 + '\'' +
                ", b04='" + b04 + '\'' +
                ", b05='" + b05 + '\'' +
                ", b06='" + b06 + '\'' +
                '}';
    }

    public int b01;
    public String b02;
    public String b03;
    public String b04;
    public String b05;
    public String b06;
}
