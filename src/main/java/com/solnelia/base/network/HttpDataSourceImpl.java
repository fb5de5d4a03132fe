/*
 * Gives the rest of the app a single Retrofit-backed ApiService. getInstance builds it on the
 * first call, against the URL in R.string.server_url, and each method hands back the service's
 * Observable unchanged. Gson parses the bodies into BaseResponse, and the RxJava2 adapter makes
 * the calls Observables. No scheduler is set here, so callers choose the threads.
 */
package com.solnelia.base.network;

import com.solnelia.base.R;
import com.solnelia.base.ads.bean.AdPosition;
import com.solnelia.base.bean.Config;
import com.solnelia.base.bean.UpdateInfo;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.Utils;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's data from its server, whose address is the setting server_url. Each call runs when it
 * is subscribed to.
 */
public class HttpDataSourceImpl extends BaseModel {
    private static volatile HttpDataSourceImpl instance;
    private final ApiService apiService;

    private HttpDataSourceImpl(String baseUrl) {
        // Retrofit requires the base URL to end in '/', or build throws IllegalArgumentException;
        // relative paths such as api/config are joined onto it.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static HttpDataSourceImpl getInstance() {
        // Double-checked locking: volatile on instance stops another thread from seeing a
        // half-built object.
        if (instance == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (instance == null) {
                    // The first caller fixes the URL; a later change to server_url does not reach
                    // this instance.
                    instance = new HttpDataSourceImpl(Utils.getContext().getString(R.string.server_url));
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<Config>> getConfig() {
        return apiService.getConfig();
    }

    public Observable<BaseResponse<AdPosition>> getAdPosition() {
        return apiService.getAdPosition();
    }

    public Observable<BaseResponse<UpdateInfo>> update() {
        return apiService.update();
    }
}
