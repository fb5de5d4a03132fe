/*
 * Keeps process-wide ad state, all keyed by placement name: a set of placements whose request is
 * in flight and a map of loaded ads waiting to be shown. needLoad checks both, so a placement is
 * requested again only after its ad has been used. showAd and showNativeAd hand a stored ad to the
 * screen and then drop it from the map. The AdPosition configuration is kept in a static field and
 * mirrored as JSON in shared preferences.
 */
package com.solnelia.base.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.R;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.ads.bean.AdInfo;
import com.solnelia.base.ads.bean.AdPosition;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdPositionUtil {
    /**
     * AdUtils adds a placement here just before a request starts and removes it in both the
     * success and failure callbacks.
     */
    public static Set<String> loadingSet = new HashSet<>();
    /**
     * showAd and showNativeAd remove an entry once it is used, so each stored ad is shown at most
     * once.
     */
    public static Map<String, Ad> adMap = new HashMap<>();
    private static final String AD_POSITION_KEY = "adPosition";
    /**
     * Null until initAdPositionInfo or saveAdPositionInfo has run.
     */
    private static AdPosition adPosition;
    //广告类型：闪屏
    public static final int AD_TYPE_SPLASH = 1;
    //广告类型：插屏
    public static final int AD_TYPE_INTERSTITIAL = 3;
    //广告类型：原生
    public static final int AD_TYPE_NATIVE = 5;

    //闪屏-启动页广告
    public static final String AD_POSITION_OPEN ="b6322ebd30a3f8/f632825f153691";
    //首页广告
    public static final String AD_POSITION_MAIN ="b6322ecdb81191/f6327ffb6604fc";
    //原生-文件-原生-广告
    public static final String AD_POSITION_FILE_NATIVE ="b6322ecdb81191/f6327ffad5f3bc";
    //原生-文件扫描-原生-广告
    public static final String AD_POSITION_FILE_SCAN_NATIVE ="b6322eccc0b0c3/f6324289b38ab6";

    //清理完成
    public static final String AD_POSITION_FINAL ="b6322ecdb81191/f6327ffe66c4e1";
    //清理
    public static final String AD_POSITION_CLEAN ="b6322eccc0b0c3/f632428a45cfa6";
    //加速
    public static final String AD_POSITION_SPEEDUP ="b6322eccc0b0c3/f632428aab09a2";
    //降温
    public static final String AD_POSITION_COOL ="b6322eccc0b0c3/f632428b490c7c";
    //电池
    public static final String AD_POSITION_BATTERY ="b6322eccc0b0c3/f632428bfd9e94";
    //文件
    public static final String AD_POSITION_FILE ="b6322eccc0b0c3/f6327e80d9da87";


    /**
     * Returns true for every name, so needLoad depends only on adMap and loadingSet.
     */
    public static boolean isAdEnabled(String adPositionName){
        return true;
    }

    public static AdPosition getAdPosition() {
        return adPosition;
    }

    /**
     * Updates both the in-memory copy and the stored JSON, so a later initAdPositionInfo restores
     * this same value.
     */
    public static void saveAdPositionInfo(AdPosition adPositionInfo) {
        adPosition = adPositionInfo;
        SPUtils.getInstance().put(AD_POSITION_KEY, GsonUtils.toJson(adPositionInfo));
    }


    /**
     * Must run before getAdPosition is expected to return the saved configuration.
     */
    public static void initAdPositionInfo() {
        adPosition = GsonUtils.fromJson(SPUtils.getInstance().getString(AD_POSITION_KEY), AdPosition.class);
    }

    /**
     * adType does not affect the result; the AdInfo is built from the name alone.
     */
    public static AdInfo getAd(String adPlacementName, int adType) {
        return new AdInfo(adPlacementName);
    }

    /**
     * For example, a fresh placement gives true; once a loader adds it to loadingSet it gives
     * false; after the load it stays false while its ad sits in adMap, and it becomes true again
     * once showAd removes it.
     */
    public static boolean needLoad(String adPlacement) {
        return isAdEnabled(adPlacement) && !adMap.containsKey(adPlacement) && !loadingSet.contains(adPlacement);
    }

    /**
     * Returns false without touching adMap when the activity is null, destroyed, finishing or
     * changing configuration, or when no ad is stored, so the ad stays available for a later call.
     */
    public static boolean showAd(Activity context, String adPlacement) {
        if(context == null || context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations() || !adMap.containsKey(adPlacement)) {
            return false;
        }
        Ad ad = adMap.get(adPlacement);
        // Only splash and interstitial types are shown here; an ad of any other type is still
        // removed and true is returned.
        if(ad.type == AD_TYPE_SPLASH) {
            ad.appOpenManager.show(context);
        }
        else if(ad.type == AD_TYPE_INTERSTITIAL) {
            ad.interstitialAd.show(context, ad.scenarioId);
            // Picks one of two enter animations at random on each call.
            context.overridePendingTransition(new Random().nextBoolean() ? R.anim.scale_center : R.anim.slide_left_in, R.anim.none);
        }

        // Removing the entry lets needLoad return true again, so a fresh ad can be requested.
        adMap.remove(adPlacement);
        return true;
    }

    public static boolean showNativeAd(FrameLayout adLayout, String adPlacement, int style) {
        // Shows the ad without a close listener.
        return showNativeAd(adLayout, adPlacement, style, null);
    }

    /**
     * Whenever an ad is stored, it is removed and true is returned, even if setNativeAdView exits
     * early for an unknown style or a missing native ad.
     */
    public static boolean showNativeAd(FrameLayout adLayout, String adPlacement, int style, AdUtils.OnCloseListener closeListener) {
        if(adMap.containsKey(adPlacement)) {
            AdUtils.setNativeAdView(adLayout, adMap.get(adPlacement), style, closeListener);
            adMap.remove(adPlacement);
            return true;
        }

        return false;
    }
}
