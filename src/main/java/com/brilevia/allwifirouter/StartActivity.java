/*
 * Launch screen. It loads two ad banners and asks for storage and camera permissions when any of
 * them is missing. Of its four buttons, three go through ANAMInterstitialAd when its RequestFlag
 * is false and start the target directly otherwise. It also fills allApps through list_data and
 * shows the list in a horizontal RecyclerView via MoreAppBannerAdapter, so list_data has to run
 * before the adapter is created. The back key opens SkipActivity.
 */
package com.brilevia.allwifirouter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.brilevia.allwifirouter.Act.FirstActivity;
import com.brilevia.allwifirouter.datamodel.CommonAllApp;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;

public class StartActivity extends Activity {

    /**
     * Filled by list_data and handed to MoreAppBannerAdapter in onCreate as the same list object.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<CommonAllApp>();
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    private NativeAd nativeAd;

    /**
     * All three permissions are requested together in one call whenever any one of them is
     * missing.
     */
    String[] permision = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    public static final int REQUEST_CODE_GALLERY = 0x1;
    public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
    private File mFileTemp;

    /**
     * requestPermissions is an Activity method added in API 23, which is why onCreate carries this
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        nativeAdContainer=findViewById(R.id.native_ad_container);
        Custom.google_banner_rect(getApplicationContext(),nativeAdContainer);
        LinearLayout lay =findViewById(R.id.native_banner_ad_container);
        Custom.google_banner(getApplicationContext(), lay);

        // The check is true if even one of the three permissions is not granted. Request code 100
        // identifies this request in any permission result callback.
        if (ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permision, 100);
        }

        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, FirstActivity.class, "True");
                } else {
                    Intent i = new Intent(StartActivity.this, FirstActivity.class);
                    startActivity(i);
                }
            }
        });
        findViewById(R.id.txt_share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, ShareActivity.class, "True");
                } else {
                    Intent i = new Intent(StartActivity.this, ShareActivity.class);
                    startActivity(i);
                }

            }
        });
        findViewById(R.id.txt_rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, RateActivity.class, "True");
                } else {
                    Intent i = new Intent(StartActivity.this, RateActivity.class);
                    startActivity(i);
                }
            }
        });
        // Unlike the other buttons, this one skips the interstitial and opens Custom.more_apps
        // with ACTION_VIEW, so whichever app handles that URI takes over.
        findViewById(R.id.txt_more).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.more_apps));
                startActivity(i);
            }
        });

        // list_data appends without clearing, so it must run exactly once before the adapter is
        // built; a second call would duplicate every entry.
        list_data();
        RecyclerView recyclerView = findViewById(R.id.AllApps_recycler_view);
        LinearLayoutManager linearLayoutManager;
        // The layout is horizontal and not reversed, so entries scroll left to right in list_data
        // order.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        final MoreAppBannerAdapter adapter = new MoreAppBannerAdapter(allApps, StartActivity.this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * From API 23 on, if the app may not modify system settings, this opens the system page for
     * this package with request code 200. On older versions, or when permission is already given,
     * it does nothing.
     */
    public void settingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!Settings.System.canWrite(getApplicationContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 200);
            }

        }
    }
    /**
     * Appends fifteen fixed entries, each a title, a package name and a drawable, in the order
     * they appear in the horizontal list.
     */
    public void list_data() {
        allApps.add(new CommonAllApp("Set Caller Tune – New Ringtone 2019", "com.brilevia.setcallertune", R.drawable.ad_set_caller));
        allApps.add(new CommonAllApp("Duel Space - Multiple Accounts & Parallel APP", "com.brilevia.dualspacemultipleaccounts", R.drawable.ad_multipleac));
        allApps.add(new CommonAllApp("OTG USB Driver For All Android", "com.brilevia.otgusbdriver", R.drawable.ad_otg));
        allApps.add(new CommonAllApp("True Mobile Number Finder - Track Caller Name", "com.brilevia.truemobilenumberlocation", R.drawable.ad_true_mobile));
        allApps.add(new CommonAllApp("Love Calculator", "com.brilevia.lovecalculator", R.drawable.ad_lovecalc));
        allApps.add(new CommonAllApp("Lucky Number - Perfect Lucky Number", "com.brilevia.perfactluckynumber", R.drawable.ad_lucky_number));
        allApps.add(new CommonAllApp("Online Digital Service", "com.brilevia.onlinedigitalseva", R.drawable.ad_digital));
        allApps.add(new CommonAllApp("Radha Krishna Videos", "com.brilevia.radhakrishnavideo", R.drawable.ad_radha));
        allApps.add(new CommonAllApp("Photo Caller Screen: Caller Screen Dialer", "com.brilevia.photocallerscreen", R.drawable.ad_photo_caller));
        allApps.add(new CommonAllApp("Voice Typing in All Language: Speech to Text", "com.brilevia.voicetypinginalllanguage", R.drawable.ad_voice));
        allApps.add(new CommonAllApp("Mudra Loan - Mudra Bank Loan Yojna", "com.brilevia.mudraloan", R.drawable.ad_mudra));
        allApps.add(new CommonAllApp("Clap To Find My Phone", "com.brilevia.claptofindmyphone", R.drawable.ad_clap_find));
        allApps.add(new CommonAllApp("All WiFi Router Settings", "com.brilevia.allwifirouter", R.drawable.ad_wifi));
        allApps.add(new CommonAllApp("Pradhan Mantri Awas Yojana 2019", "com.brilevia.allwifirouter", R.drawable.ad_prdhan));
        allApps.add(new CommonAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme", "com.brilevia.myphotokeyboard", R.drawable.ad_gfkeyboard));

    }
    /**
     * Starts SkipActivity without calling super, so this screen is not finished and stays under
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
    }
}
