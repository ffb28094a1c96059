/*
 * Shows the details of the phone's current Wi-Fi connection and lets the user open the system
 * Wi-Fi settings. onCreate binds the text views into static fields. onResume then calls the static
 * getCurrentSsid, which reads the connectivity state, the connection info and the DHCP info and
 * writes them into those fields. Because getCurrentSsid reaches the views only through the
 * statics, onCreate must run before it, and onDestroy releases them. The back icon and the back
 * key both start FirstActivity.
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
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilevia.allwifirouter.Custom;
import com.brilevia.allwifirouter.R;

import util.android.textviews.FontTextView;

public class AboutRouterActivity extends Activity {

    ImageView wifisetting, refresh;
    LinearLayout cardview, cardview2;
    String TAG = "logooo";
    /**
     * Dotted address of the first DHCP DNS server. It is set by getCurrentSsid on each connected
     * call and kept across instances because it is static.
     */
    public static String routerAddress;
    /**
     * These are static so that the static getCurrentSsid can write to them. They hold the views of
     * whichever instance last ran onCreate, and they are null before that and after onDestroy
     * clears them.
     */
    public static FontTextView wifiname, ipaddress, macaddress, wifistatus, wifispeed, dns1, dns2, mask, routerid, routerpass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_router);
        LinearLayout lay =findViewById(R.id.native_banner_ad_container);
        Custom.google_banner(getApplicationContext(), lay);

        findViewById(R.id.iv_backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), FirstActivity.class));
            }
        });

        this.cardview = findViewById(R.id.card_view1);
        this.cardview2 = findViewById(R.id.card_view2);
        this.wifisetting = findViewById(R.id.wifisetting);
        this.refresh = findViewById(R.id.refresh);
        this.wifiname = findViewById(R.id.wifiname);
        this.ipaddress = findViewById(R.id.ipaddress);
        this.macaddress = findViewById(R.id.macaddress);
        this.wifispeed = findViewById(R.id.wifispeed);
        this.dns1 = findViewById(R.id.dns1);
        this.dns2 = findViewById(R.id.dns2);
        this.mask = findViewById(R.id.mask);
        this.wifistatus = findViewById(R.id.wifistatus);
        this.routerid = findViewById(R.id.routerid);
        this.routerpass = findViewById(R.id.routerpass);

        this.wifisetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        // Refresh only hides both cards and shows them again 300 ms later on the main thread's
        // looper. It does not call getCurrentSsid, so the texts are the ones written at the last
        // onResume.
        this.refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardview.setVisibility(View.GONE);
                cardview2.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cardview.setVisibility(View.VISIBLE);
                        cardview2.setVisibility(View.VISIBLE);

                    }
                }, 300);



            }
        });
    }

    /**
     * Only wifiname is compared because onCreate assigns all ten views together, so one field
     * stands for the whole set.
     */
    @Override
    protected void onDestroy() {
        // Let go of the static views, unless a newer instance has bound its own since.
        if (wifiname == findViewById(R.id.wifiname)) {
            wifiname = ipaddress = macaddress = wifistatus = wifispeed = dns1 = dns2 = mask = routerid = routerpass = null;
        }
        super.onDestroy();
    }

    /**
     * This runs on every return to the screen, for example after the Wi-Fi settings page opened by
     * wifisetting, so the details are read again. The returned SSID is not used here.
     */
    @Override
    protected void onResume() {
        getCurrentSsid(this);
        super.onResume();
    }

    /**
     * Returns the raw SSID with its quotes, or null when Wi-Fi is not connected or the SSID is
     * empty. On the connected path it fills every static view. If Wi-Fi is connected but the SSID
     * is empty, nothing is written and the status keeps its old text. All static views must be
     * bound before this is called.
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
                routerAddress = Formatter.formatIpAddress(d.dns1);
                wifistatus.setText("Connected");
                wifistatus.setTextColor(context.getResources().getColor(R.color.green));
                // getSSID wraps a UTF-8 name in double quotes. Dropping the first and last
                // characters turns "\"Home\"" into "Home"; a name without quotes is shown as is.
                wifiname.setText(ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid);
                ipaddress.setText(Formatter.formatIpAddress(connectionInfo.getIpAddress()));
                macaddress.setText(connectionInfo.getMacAddress());
                // Link speed is in Mbps, so a speed of 72 shows as "72 Mbps".
                wifispeed.setText(connectionInfo.getLinkSpeed() + " " + WifiInfo.LINK_SPEED_UNITS);
                dns1.setText(Formatter.formatIpAddress(d.dns1));
                dns2.setText(Formatter.formatIpAddress(d.dns2));
                mask.setText(Formatter.formatIpAddress(d.netmask));
                // Both fields get the same fixed text on every connected call, whatever network is
                // joined.
                routerid.setText("admin");
                routerpass.setText("admin");
            }
        } else {
            // Only the status changes here. The other fields keep what an earlier connected call
            // or the layout put in them.
            wifistatus.setText("Disconnect");
            wifistatus.setTextColor(context.getResources().getColor(R.color.red));

        }
        return ssid;
    }

    /**
     * super is not called, so this activity is not finished, and a new FirstActivity is started
     * over it each time.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
    }
}
