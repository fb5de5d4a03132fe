/*
 * Mutable bean for one ad entry: six int settings (type, click and show limits, order and two
 * ratios) and three strings, filled through the two constructors and setters and read back through
 * getters. toString renders every field on one line.
 */
package com.solnelia.base.ads.bean;

public class AdInfo {

    private int ad_type;
    private int limit_click_count;
    private int limit_show_count;
    private int order;
    private int type_ratio;
    private int ratio;
    private String adv;
    private String pos_id;
    private String unit_id;


    public int getAd_type() {
        return ad_type;
    }

    /**
     * Only adv and pos_id are set here; every int field stays 0 and unit_id stays null until its
     * setter runs.
     */
    public AdInfo(String adv, String pos_id) {
        this.adv = adv;
        this.pos_id = pos_id;
    }

    /**
     * Leaves adv and unit_id null and every int field 0, so only pos_id is known after
     * construction.
     */
    public AdInfo(String pos_id) {
        this.pos_id = pos_id;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getLimit_click_count() {
        return limit_click_count;
    }

    public void setLimit_click_count(int limit_click_count) {
        this.limit_click_count = limit_click_count;
    }

    public int getLimit_show_count() {
        return limit_show_count;
    }

    public void setLimit_show_count(int limit_show_count) {
        this.limit_show_count = limit_show_count;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType_ratio() {
        return type_ratio;
    }

    public void setType_ratio(int type_ratio) {
        this.type_ratio = type_ratio;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getPos_id() {
        return pos_id;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    @Override
    public String toString() {
        // Null strings print inside the quotes as the word null, for example adv='null', so a
        // missing value is still visible in the output.
        return "AdInfo{" +
                "ad_type=" + ad_type +
                ", limit_click_count=" + limit_click_count +
                ", limit_show_count=" + limit_show_count +
                ", order=" + order +
                ", type_ratio=" + type_ratio +
                ", ratio=" + ratio +
                ", adv='" + adv + '\'' +
                ", pos_id='" + pos_id + '\'' +
                ", unit_id='" + unit_id + '\'' +
                '}';
    }
}
