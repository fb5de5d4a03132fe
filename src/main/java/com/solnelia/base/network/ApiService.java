package com.solnelia.base.network;

import com.solnelia.base.ads.bean.AdPosition;
import com.solnelia.base.bean.Config;
import com.solnelia.base.bean.UpdateInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The app's server: its settings, its ad placements and the latest update. */
public interface ApiService {
    @GET("api/config")
    Observable<BaseResponse<Config>> getConfig();

    @GET("api/adPosition")
    Observable<BaseResponse<AdPosition>> getAdPosition();

    @GET("api/update")
    Observable<BaseResponse<UpdateInfo>> update();
}
