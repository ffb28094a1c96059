/*
 * Robolectric test of the in-app router page, opened with the intent that the menu's router button
 * starts. It checks that the loading dialog follows page loads and that in-page links stay in the
 * WebView. It also checks that back walks the page history before leaving for the menu.
 */
package com.brilevia.allwifirouter.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilevia.allwifirouter.ANAMInterstitialAd;
import com.brilevia.allwifirouter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Sends a full key press, down then up, as a hardware back key would.
     */
    private static void pressBack(WebActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void routerPageLoadsInsideWebViewAndBackWalksHistory() {
        // Reset because the flag is static and other tests leave it true.
        ANAMInterstitialAd.RequestFlag = false;
        FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
        menu.findViewById(R.id.gotorouter).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();

        WebView webView = web.findViewById(R.id.webView);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("http://tplinkwifi.net/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(loading.isShowing());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Finishing the page dismisses the dialog shown when loading began.
        client.onPageFinished(webView, FirstActivity.url);
        assertFalse(loading.isShowing());

        // Returning true means the activity loads the link into the same WebView itself, which
        // shows the dialog again.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://tplinkwifi.net/status.htm"));
        assertEquals("http://tplinkwifi.net/status.htm", shadowOf(webView).getLastLoadedUrl());
        assertTrue(loading.isShowing());

        // The host's WebView loads nothing, so the two pages are put into its history here.
        shadowOf(webView).pushEntryToHistory(FirstActivity.url);
        shadowOf(webView).pushEntryToHistory("http://tplinkwifi.net/status.htm");
        pressBack(web);
        // With two history entries, back goes one page back and starts nothing. With one left,
        // back leaves for the menu.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(shadowOf(web).getNextStartedActivity());
        pressBack(web);
        assertEquals(FirstActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        web.findViewById(R.id.iv_backpress).performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
