// Stand-in for the AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: it
// initialises and answers every load with a load failure, as a network with nothing to fill does.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
