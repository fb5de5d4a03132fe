/*
 * Two nested beans describe ad placements. AdPosition holds an enabled flag, an interval and a map
 * from a string key to AdPositionInfo. Each AdPositionInfo holds an order_config value, a list of
 * AdInfo entries and an untyped adv list.
 */
package com.solnelia.base.ads.bean;

import java.util.List;
import java.util.Map;

public class AdPosition {

    private boolean enabled;
    private int interval;
    /**
     * Starts null, so getPos returns null until setPos runs.
     */
    private Map<String, AdPositionInfo> pos;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public Map<String, AdPositionInfo> getPos() {
        return pos;
    }

    public void setPos(Map<String, AdPositionInfo> pos) {
        this.pos = pos;
    }

    public static class AdPositionInfo {

        /**
         * Elements are typed Object, so each reader has to cast them.
         */
        private List<Object> adv;
        private int order_config;
        private List<AdInfo> position;

        public List<Object> getAdv() {
            return adv;
        }

        public void setAdv(List<Object> adv) {
            this.adv = adv;
        }

        public int getOrder_config() {
            return order_config;
        }

        public void setOrder_config(int order_config) {
            this.order_config = order_config;
        }

        public List<AdInfo> getPosition() {
            return position;
        }

        public void setPosition(List<AdInfo> position) {
            this.position = position;
        }

    }
}
