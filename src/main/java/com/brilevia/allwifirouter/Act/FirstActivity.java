/*
 * Main menu with four image buttons that lead to the router details, password generator, router
 * list and web screens. Every button follows the same pattern: while
 * ANAMInterstitialAd.RequestFlag is false, the target class is handed to
 * ANAMInterstitialAd.loadANAMInterstitialAd; otherwise the target is started directly. On creation
 * it also calls getCurrentSsid, which stores the first DHCP DNS server in the static
 * routerAddress. The back key starts StartActivity.
 */
package com.brilevia.allwifirouter.Act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilevia.allwifirouter.ANAMInterstitialAd;
import com.brilevia.allwifirouter.Custom;
import com.brilevia.allwifirouter.R;
import com.brilevia.allwifirouter.StartActivity;

public class FirstActivity extends Activity {
    ImageView start1, defaultid, generatepassword, gotorouter;
    /**
     * Set by the gotorouter button just before navigation. It is static, so it keeps its last
     * value across instances.
     */
    public static String url;
    /**
     * Stays null, or keeps an earlier value, when Wi-Fi is not connected at the moment
     * getCurrentSsid runs.
     */
    public static String routerAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frst);
        LinearLayout lay =findViewById(R.id.native_banner_ad_container);
        Custom.google_banner_large(getApplicationContext(), lay);
        LinearLayout lay1 =findViewById(R.id.native_ad_container);
        Custom.google_banner_large(getApplicationContext(), lay1);

        this.start1 = findViewById(R.id.start1);
        this.defaultid = findViewById(R.id.defaultid);
        this.generatepassword = findViewById(R.id.generatepassword);
        this.gotorouter = findViewById(R.id.gotorouter);

        // Called once per creation and not on resume, so routerAddress reflects the network at the
        // time this screen was built. The returned SSID is ignored.
        getCurrentSsid(this);

        this.start1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(FirstActivity.this, FirstActivity.this, AboutRouterActivity.class, "True");
                } else {
                    Intent i = new Intent(FirstActivity.this, AboutRouterActivity.class);
                    startActivity(i);
                }
            }
        });
        this.generatepassword.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(FirstActivity.this, FirstActivity.this, GeneratePasswordActivity.class, "True");
                } else {
                    Intent i = new Intent(FirstActivity.this, GeneratePasswordActivity.class);
                    startActivity(i);
                }
            }
        });
        this.defaultid.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(FirstActivity.this, FirstActivity.this, AllRouterActivity.class, "True");
                } else {
                    Intent i = new Intent(FirstActivity.this, AllRouterActivity.class);
                    startActivity(i);
                }
            }
        });
        this.gotorouter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Assigned before the flag check so that it is already set whichever branch
                // performs the navigation.
                url = "http://tplinkwifi.net/";
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(FirstActivity.this, FirstActivity.this, WebActivity.class, "True");
                } else {
                    Intent i = new Intent(FirstActivity.this, WebActivity.class);
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Unlike the AboutRouterActivity method of the same name, this one touches no views and only
     * updates routerAddress. It returns the SSID unstripped, with its quotes, or null when Wi-Fi
     * is not connected or the SSID is empty.
     */
    @SuppressLint("ResourceAsColor")
    public static String getCurrentSsid(Context context) {
        String ssid = null;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        if (connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                ssid = connectionInfo.getSSID();
                DhcpInfo d = wifiManager.getDhcpInfo();
                // The DHCP dns1 value, not a gateway field, is what becomes routerAddress.
                routerAddress = Formatter.formatIpAddress(d.dns1);
            }
        }
        return ssid;
    }

    /**
     * Starts StartActivity without calling super, so this activity is not finished.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,StartActivity.class));
    }
}
