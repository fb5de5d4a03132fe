/*
 * Loads and shows a Google Mobile Ads app open ad, keeping at most one loaded ad and reporting
 * load, failure and close events to one optional listener. loadAd starts a portrait request and
 * caches the result together with its load time. show displays the cached ad only if it is under
 * four hours old; otherwise it starts a load instead. Once an ad closes or fails to show, the
 * cached ad is dropped, so the next show needs a fresh load. The showing flag is static and so
 * shared across all instances.
 */
package com.solnelia.base.manager;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.solnelia.base.R;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver {
    /**
     * The constructor always replaces this value with its adId argument.
     */
    private String adId = "ca-app-pub-3940256099942544/3419835294";

    private Context context;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    /**
     * Static, so while one instance is showing an ad, show() on every instance only calls
     * loadAd().
     */
    private static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch when the cached ad arrived; it is 0 until the first successful
     * load.
     */
    private long loadTime = 0;
    /**
     * Set while a load is in flight, so that show() called again starts no second request.
     */
    private boolean isLoadingAd = false;

    private OpenAdListener listener;

    public AppOpenManager(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void loadAd() {
        // If a fresh ad is already cached or one is loading, no second load is started.
        if (isAdAvailable() || isLoadingAd) {
            return;
        }
        isLoadingAd = true;

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        isLoadingAd = false;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        if (listener != null) listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        isLoadingAd = false;
                        if (listener != null) listener.onAdFailedToLoad();
                    }
                };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context,
                adId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    public boolean isAdAvailable() {
        // With load time t, the ad counts as usable while now - t < 14,400,000 ms; at exactly four
        // hours it is stale, and show() reloads instead.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void show(Activity activity) {
        // When an ad is already on screen or none is fresh, nothing is shown; a load is requested
        // instead, and loadAd returns at once if a fresh ad is cached or a load is already
        // running.
        if (isShowingAd || !isAdAvailable()) {
            loadAd();
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        if (listener != null) listener.onAdClosed();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad that failed is dropped, and the caller goes on as after a close.
                        appOpenAd = null;
                        if (listener != null) listener.onAdClosed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
        // The callback is attached before show so that the dismiss and failure handlers can clear
        // the cached ad and notify the listener.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(activity);
        // Replaces the activity transition with R.anim.none right after the ad is asked to show.
        activity.overridePendingTransition(R.anim.none, R.anim.none);
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null turns the callbacks
     * off.
     */
    public void setListener(OpenAdListener listener) {
        this.listener = listener;
    }

    public interface OpenAdListener {
        void onAdLoaded();

        void onAdFailedToLoad();

        void onAdClosed();
    }
}
