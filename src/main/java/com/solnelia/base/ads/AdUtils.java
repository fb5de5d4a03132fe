/*
 * Loads interstitial and native ads through the AnyThink SDK and renders native ads into a
 * self-render layout. Both loaders split the placement id at its first slash into a placement id
 * and a scenario id. They also mark the placement in AdPositionUtil.loadingSet and clear that mark
 * in the success and failure callbacks before calling the caller's listener. setNativeAdView
 * inflates one of two layouts and fills its views from the ad material through bindSelfRenderView.
 * It then passes the container and the collected prepare info to the SDK.
 */
package com.solnelia.base.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.solnelia.base.R;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.base.widget.XLHRatingBar;

import java.util.ArrayList;
import java.util.List;

public class AdUtils {

    /**
     * setInterstitialAd is called on both load success and load failure. onCloseAd is called when
     * the ad closes or its video fails.
     */
    public static void loadInterstitialAd(Context context, String adPlacement, loadInterstitialListener listener) {
        String adPlacementId = AdPositionUtil.getAd(adPlacement, AdPositionUtil.AD_TYPE_INTERSTITIAL).getPos_id();
        // For example, "a/b" gives split 1, placement "a" and scenario "b". A string with no slash
        // is used whole as the placement, with an empty scenario.
        int split = adPlacementId.indexOf("/");
        String placementId = split < 0 ? adPlacementId : adPlacementId.substring(0, split);
        String scenarioId = split < 0 ? "" : adPlacementId.substring(split + 1);
        // Marked before the request so that needLoad returns false while it is in flight.
        AdPositionUtil.loadingSet.add(adPlacement);

        ATInterstitial atInterstitial = new ATInterstitial(context, placementId);
        atInterstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdPositionUtil.loadingSet.remove(adPlacement);
                Ad ad = new Ad(atInterstitial);
                // showAd passes this scenario id back to show.
                ad.scenarioId = scenarioId;
                listener.setInterstitialAd(ad);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // A close and a video error both end the ad for the caller in the same way.
                listener.onCloseAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                listener.onCloseAd();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e("TAG", "onAdFailedToLoad: " + adError.getCode() + adError.getDesc());
                AdPositionUtil.loadingSet.remove(adPlacement);
                // On failure the listener still gets an Ad, built by the no-argument constructor,
                // so callers must cope with an ad that holds no SDK object.
                listener.setInterstitialAd(new Ad());
            }
        });
        // The scenario is entered with the same ids right before the request.
        ATInterstitial.entryAdScenario(placementId, scenarioId);
        atInterstitial.load();
    }

    /**
     * Same id split and loading mark as loadInterstitialAd, but failure calls onAdFailedToLoad
     * instead of delivering an empty Ad.
     */
    public static void loadNativeAd(Activity activity, String adPlacement, LoadNativeAdListener listener) {
        String adPlacementId = AdPositionUtil.getAd(adPlacement, AdPositionUtil.AD_TYPE_NATIVE).getPos_id();
        int split = adPlacementId.indexOf("/");
        String placementId = split < 0 ? adPlacementId : adPlacementId.substring(0, split);
        String scenarioId = split < 0 ? "" : adPlacementId.substring(split + 1);
        AdPositionUtil.loadingSet.add(adPlacement);

        ATNative atNative = new ATNative(activity, placementId, null);
        atNative.setAdListener(new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                AdPositionUtil.loadingSet.remove(adPlacement);

                Ad ad = new Ad(atNative);
                // setNativeAdView later reads this to fetch the native ad for the right scenario.
                ad.scenarioId = scenarioId;
                listener.onNativeAdLoaded(ad);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                AdPositionUtil.loadingSet.remove(adPlacement);
                Log.e("TAG", "onAdFailedToLoad: " + adError.getCode() + adError.getDesc());
                listener.onAdFailedToLoad();
            }
        });
        ATNative.entryAdScenario(placementId, scenarioId);
        atNative.makeAdRequest();
    }

    /**
     * Style 0 uses layout_native_ad and style 1 uses layout_native_ad2. Any other style, or a null
     * native ad for the scenario, returns before frameLayout is changed.
     */
    public static void setNativeAdView(FrameLayout frameLayout, Ad ad, int type, OnCloseListener closeListener) {
        ATNativeAdView atNativeAdView = null;
        if (type == 0) {
            atNativeAdView = (ATNativeAdView) LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.layout_native_ad, null);
        } else if (type == 1) {
            atNativeAdView = (ATNativeAdView) LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.layout_native_ad2, null);
        }

        if (atNativeAdView == null) {
            return;
        }

        //SelfRender View
        View nativeAdInnerContentView = atNativeAdView.findViewById(R.id.native_selfrender_view);
        NativeAd nativeAd = ad.nativeAd.getNativeAd(ad.scenarioId);
        if (nativeAd == null) {
            return;
        }

        // The container is shown and its old content replaced only after both early-return checks
        // pass.
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.removeAllViews();
        frameLayout.addView(atNativeAdView);

        //bind view
        ATNativePrepareInfo atNativePrepareInfo = new ATNativePrepareInfo();
        // Binding must come before prepare, because it fills the prepare info that prepare
        // consumes.
        bindSelfRenderView(frameLayout.getContext(), nativeAd.getAdMaterial(), nativeAdInnerContentView, atNativePrepareInfo);
        nativeAd.renderAdContainer(atNativeAdView, nativeAdInnerContentView);
        nativeAd.prepare(atNativeAdView, atNativePrepareInfo);
    }

    /**
     * Each text, icon or image is filled and registered with the prepare info only when the
     * material supplies it; otherwise its view is hidden. Only the call-to-action button and the
     * main media or image view go into the click list.
     */
    private static void bindSelfRenderView(Context context, ATNativeMaterial material, View selfRenderView, ATNativePrepareInfo atNativePrepareInfo) {
        TextView titleView = selfRenderView.findViewById(R.id.native_ad_title);
        TextView descView = selfRenderView.findViewById(R.id.native_ad_desc);
        TextView ctaView = selfRenderView.findViewById(R.id.native_ad_install_btn);
        TextView adFromView = selfRenderView.findViewById(R.id.native_ad_from);
        FrameLayout imageLayout = selfRenderView.findViewById(R.id.native_ad_image);
        FrameLayout contentImageLayout = selfRenderView.findViewById(R.id.native_ad_content_image_area);
        XLHRatingBar adStars = selfRenderView.findViewById(R.id.ad_stars);

        List<View> clickViews = new ArrayList<>();
        String title = material.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            atNativePrepareInfo.setTitleView(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String descriptionText = material.getDescriptionText();
        if (!TextUtils.isEmpty(descriptionText)) {
            descView.setText(descriptionText);
            atNativePrepareInfo.setDescView(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        // The icon prefers the view supplied by the SDK, falls back to loading the icon URL, and
        // otherwise becomes INVISIBLE, which keeps its space, unlike the GONE used for missing
        // text.
        View logoView = material.getAdIconView();
        String logoUrl = material.getIconImageUrl();
        imageLayout.removeAllViews();
        ATNativeImageView imageView = new ATNativeImageView(context);
        if (null != logoView) {
            imageLayout.addView(logoView);
            atNativePrepareInfo.setIconView(logoView);
            imageLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(logoUrl)) {
            imageLayout.addView(imageView);
            imageView.setImage(logoUrl);
            atNativePrepareInfo.setIconView(imageView);
            imageLayout.setVisibility(View.VISIBLE);
        } else {
            imageLayout.setVisibility(View.INVISIBLE);
        }

        String callToActionText = material.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
            atNativePrepareInfo.setCtaView(ctaView);
            clickViews.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        if (null != contentImageLayout) {
            //创建 MediaView 对象
            View mediaView = material.getAdMediaView(contentImageLayout);

            int imageHeight = material.getMainImageHeight();
            int imageWidth = material.getMainImageWidth();

            // Available width is the screen width minus a 10 dp margin.
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels - dip2px(context, 10);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Example with a width of 1070 and a 1200x628 landscape image: 1070*628/1200 truncates
            // to 559. A portrait, square or unknown size instead uses 1070*600/1024, which is 626.
            if (imageWidth > 0 && imageHeight > 0 && imageWidth > imageHeight) {
                //横版图片比例 > 1
                int imageViewHeight = screenWidth * imageHeight / imageWidth;
                params.width = screenWidth;
                params.height = imageViewHeight;
            } else {
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = screenWidth * 600 / 1024;
            }

            contentImageLayout.removeAllViews();
            if (null != mediaView) {
                // A view that already has a parent cannot be added to another, so it is detached
                // first.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                params.gravity = Gravity.CENTER;
                mediaView.setLayoutParams(params);
                contentImageLayout.addView(mediaView, params);
                clickViews.add(mediaView);

                contentImageLayout.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(material.getMainImageUrl())) {
                ATNativeImageView mMainImage = new ATNativeImageView(context);
                //Tips:用户设置了Main 图片视图，SDK 会帮助用户填充图片
                mMainImage.setImage(material.getMainImageUrl());
                mMainImage.setLayoutParams(params);
                contentImageLayout.addView(mMainImage, params);
                atNativePrepareInfo.setMainImageView(mMainImage);
                clickViews.add(mMainImage);
                contentImageLayout.setVisibility(View.VISIBLE);
            } else {
                contentImageLayout.removeAllViews();
                contentImageLayout.setVisibility(View.GONE);
            }
        }

        // adFromView may be missing from the layout; when present it is registered even if its
        // text is empty and it is hidden.
        String adSourceType = material.getAdFrom();
        if (null != adFromView) {
            if (!TextUtils.isEmpty(adSourceType)) {
                adFromView.setText(adSourceType);
                adFromView.setVisibility(View.VISIBLE);
            } else {
                adFromView.setVisibility(View.GONE);
            }

            atNativePrepareInfo.setAdFromView(adFromView);
        }

        // The choice view is sized 40x10 dp and pinned to the top right corner.
        FrameLayout.LayoutParams mLogoLayoutParams = new FrameLayout.LayoutParams(dip2px(context, 40), dip2px(context, 10));
        mLogoLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

        atNativePrepareInfo.setChoiceViewLayoutParams(mLogoLayoutParams);

        atNativePrepareInfo.setClickViewList(clickViews);

        //扩展信息对象可单独设置创意点击视图
        if (atNativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(ctaView);
            ((ATNativePrepareExInfo) atNativePrepareInfo).setCreativeClickViewList(clickViewList);
        }
    }


    /**
     * Rounds to the nearest pixel for positive values. At density 2.75, 10 dp gives 27.5 + 0.5 =
     * 28.0, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Callback contract for loadInterstitialAd.
     */
    public interface loadInterstitialListener {
        void setInterstitialAd(Ad ad);

        void onCloseAd();
    }

    /**
     * Exactly one of these is called for each loadNativeAd request.
     */
    public interface LoadNativeAdListener {
        void onAdFailedToLoad();

        void onNativeAdLoaded(Ad ad);
    }

    /**
     * Passed from showNativeAd through to setNativeAdView.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
