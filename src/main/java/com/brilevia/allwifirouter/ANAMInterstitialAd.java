package com.brilevia.allwifirouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Asks for a Google interstitial before a screen opens. The screen opens once the ad is closed or
 * when none is served, and RequestFlag then takes the given value, so later taps skip the ad.
 */
public class ANAMInterstitialAd {
    public static boolean RequestFlag = false;

    public static void loadANAMInterstitialAd(final Activity activity, Context context, final Class<?> targetClass, final String requestFlag) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(Custom.interstitial_id);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                open();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                open();
            }

            private void open() {
                RequestFlag = Boolean.parseBoolean(requestFlag);
                activity.startActivity(new Intent(activity, targetClass));
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
