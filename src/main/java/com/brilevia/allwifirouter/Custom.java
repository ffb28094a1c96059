/*
 * Holds the store link prefix, the publisher page link and the ad unit ids, and fills an ad
 * container with a banner of one of three sizes. Each public method calls one shared helper with
 * its size.
 */
package com.brilevia.allwifirouter;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Store links and the Google banners that each screen puts into its ad containers.
 */
public class Custom {
    /**
     * Other files append a package name to this prefix to build a store page link.
     */
    public static final String play_store = "https://play.google.com/store/apps/details?id=";
    public static String more_apps = "https://play.google.com/store/apps/developer?id=Brilevia";
    // Google's sample ad units.
    static final String banner_id = "ca-app-pub-3940256099942544/6300978111";
    static final String interstitial_id = "ca-app-pub-3940256099942544/1033173712";

    public static void google_banner(Context context, LinearLayout container) {
        banner(context, container, AdSize.BANNER);
    }

    public static void google_banner_large(Context context, LinearLayout container) {
        banner(context, container, AdSize.LARGE_BANNER);
    }

    public static void google_banner_rect(Context context, LinearLayout container) {
        banner(context, container, AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * The view joins the container before its ad is requested, so the container holds it whether
     * or not an ad is served. Each call adds one more child, so two calls on one container give
     * two banners.
     */
    private static void banner(Context context, LinearLayout container, AdSize size) {
        AdView adView = new AdView(context);
        adView.setAdSize(size);
        adView.setAdUnitId(banner_id);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
