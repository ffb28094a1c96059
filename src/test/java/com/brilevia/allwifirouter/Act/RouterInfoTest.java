/*
 * Robolectric tests of the main menu and the router info screen. Each test starts with the ad flag
 * cleared and FirstActivity.url empty, since both are static and would carry over between tests.
 * joinWifi fakes a Wi-Fi connection through the connectivity and Wi-Fi manager shadows. The tests
 * read results back from the screens' text views, from FirstActivity's static fields and from the
 * intents each screen starts.
 */
package com.brilevia.allwifirouter.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilevia.allwifirouter.ANAMInterstitialAd;
import com.brilevia.allwifirouter.R;
import com.brilevia.allwifirouter.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

/** The main menu (FirstActivity) and router info (AboutRouterActivity). */
@RunWith(RobolectricTestRunner.class)
public class RouterInfoTest {

    @Before
    public void setUp() {
        ANAMInterstitialAd.RequestFlag = false;
        FirstActivity.url = null;
    }

    /** Puts the device on Wi-Fi "Home" with the addresses and link speed the tests read back. */
    static void joinWifi(Context context) throws Exception {
        // Registers a connected Wi-Fi NetworkInfo with the connectivity shadow. Without it the
        // info screen shows Disconnect, as the off-Wi-Fi test checks.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {10, 0, 0, 23}));
        shadowOf(info).setMacAddress("02:00:00:aa:bb:cc");
        shadowOf(info).setLinkSpeed(72);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0100000a;
        dhcp.dns2 = 0x0200000a;
        dhcp.netmask = 0x00ffffff;
        WifiManager wifi = context.getSystemService(WifiManager.class);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /**
     * Takes the next intent off the shadow's queue, so each call uses up one start. When nothing
     * was started it returns null, and getComponent then throws.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void menuButtonsOpenTheirScreensThroughAdThenStraight() {
        FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
        int[] buttons = {R.id.start1, R.id.generatepassword, R.id.defaultid, R.id.gotorouter};
        Class<?>[] screens = {AboutRouterActivity.class, GeneratePasswordActivity.class,
                AllRouterActivity.class, WebActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each button is clicked first with the flag false, so the click takes the ad route,
            // then with it true. The same screen starts both times, and the flag is true
            // afterwards.
            for (boolean flag : new boolean[] {false, true}) {
                ANAMInterstitialAd.RequestFlag = flag;
                menu.findViewById(buttons[i]).performClick();
                assertEquals(screens[i].getName(), started(menu));
                assertTrue(ANAMInterstitialAd.RequestFlag);
            }
        }
        // The router-page button leaves its address in the static FirstActivity.url, which
        // WebActivityTest also reads.
        assertEquals("http://tplinkwifi.net/", FirstActivity.url);
        // Back on the menu starts the start screen.
        menu.onBackPressed();
        assertEquals(StartActivity.class.getName(), started(menu));
    }

    @Test
    public void currentSsidOnWifiStoresDns1AsRouterAddress() throws Exception {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class);
        // Before joinWifi has run, no SSID is available and the call gives null.
        assertNull(FirstActivity.getCurrentSsid(controller.get()));
        joinWifi(controller.get());
        // setup runs onCreate after the fake network is in place, and by its return routerAddress
        // holds dns1 as dotted text.
        controller.setup();
        assertEquals("10.0.0.1", FirstActivity.routerAddress);
        // getCurrentSsid returns the name in double quotes, while the router info screen shows it
        // without them.
        assertEquals("\"Home\"", FirstActivity.getCurrentSsid(controller.get()));
    }

    @Test
    public void routerInfoOnWifiShowsConnectionDetails() throws Exception {
        ActivityController<AboutRouterActivity> controller = Robolectric.buildActivity(AboutRouterActivity.class);
        joinWifi(controller.get());
        AboutRouterActivity about = controller.setup().get();
        assertEquals("Connected", text(about, R.id.wifistatus));
        assertEquals(about.getColor(R.color.green), ((TextView) about.findViewById(R.id.wifistatus)).getCurrentTextColor());
        assertEquals("Home", text(about, R.id.wifiname));
        assertEquals("10.0.0.23", text(about, R.id.ipaddress));
        assertEquals("02:00:00:aa:bb:cc", text(about, R.id.macaddress));
        assertEquals("72 Mbps", text(about, R.id.wifispeed));
        assertEquals("10.0.0.1", text(about, R.id.dns1));
        assertEquals("10.0.0.2", text(about, R.id.dns2));
        assertEquals("255.255.255.0", text(about, R.id.mask));
        assertEquals("admin", text(about, R.id.routerid));
        assertEquals("admin", text(about, R.id.routerpass));
    }

    @Test
    public void routerInfoOffWifiShowsDisconnectInRed() {
        AboutRouterActivity about = Robolectric.setupActivity(AboutRouterActivity.class);
        assertEquals("Disconnect", text(about, R.id.wifistatus));
        assertEquals(about.getColor(R.color.red), ((TextView) about.findViewById(R.id.wifistatus)).getCurrentTextColor());
    }

    @Test
    public void routerInfoControls() {
        AboutRouterActivity about = Robolectric.setupActivity(AboutRouterActivity.class);
        about.findViewById(R.id.wifisetting).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(about).getNextStartedActivity().getAction());

        about.findViewById(R.id.refresh).performClick();
        View card1 = about.findViewById(R.id.card_view1);
        View card2 = about.findViewById(R.id.card_view2);
        // Refresh hides both cards at once and shows them again after 300 ms of looper time. At
        // 299 ms they are still hidden, and one more millisecond shows them.
        assertEquals(View.GONE, card1.getVisibility());
        assertEquals(View.GONE, card2.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(View.GONE, card1.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, card1.getVisibility());
        assertEquals(View.VISIBLE, card2.getVisibility());

        about.findViewById(R.id.iv_backpress).performClick();
        assertEquals(FirstActivity.class.getName(), started(about));
        about.onBackPressed();
        assertEquals(FirstActivity.class.getName(), started(about));
    }
}
