/*
 * Robolectric tests of the start screen: banners in both ad containers, the permission request,
 * and the promoted-app strip and its taps. They also cover the play, share, rate and more-apps
 * links, the leave prompt reached by back, and the write-settings check. setUp clears the static
 * ad flag and drains the starts made while the screen opened, so each test's next() sees only what
 * its own actions start.
 */
package com.brilevia.allwifirouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilevia.allwifirouter.Act.FirstActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity activity;

    @Before
    public void setUp() {
        ANAMInterstitialAd.RequestFlag = false;
        activity = Robolectric.setupActivity(StartActivity.class);
        shadowOf(activity).clearNextStartedActivities();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsBannersAsksPermissionsAndListsApps() {
        LinearLayout rect = activity.findViewById(R.id.native_ad_container);
        LinearLayout banner = activity.findViewById(R.id.native_banner_ad_container);
        assertTrue(rect.getChildAt(0) instanceof AdView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // 100 is the request code the screen passes with its permission request.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        RecyclerView strip = activity.findViewById(R.id.AllApps_recycler_view);
        // The strip lists 15 apps. Its first row is checked for its name and for the drawable
        // resource its icon was created from.
        assertEquals(15, strip.getAdapter().getItemCount());
        TextView firstName = strip.getChildAt(0).findViewById(R.id.app_name);
        ImageView firstIcon = strip.getChildAt(0).findViewById(R.id.app_icon);
        assertEquals("Set Caller Tune – New Ringtone 2019", firstName.getText().toString());
        assertEquals(R.drawable.ad_set_caller, shadowOf(firstIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noPromptOnceAllThreePermissionsAreGranted() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A second screen is built after granting, since the one from setUp had already asked.
        assertNull(shadowOf(Robolectric.setupActivity(StartActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void promotedAppOpensItsStorePage() {
        RecyclerView strip = activity.findViewById(R.id.AllApps_recycler_view);
        // The second row's tap opens the store page built from that app's package name.
        strip.getChildAt(1).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brilevia.dualspacemultipleaccounts",
                intent.getDataString());
    }

    @Test
    public void playOpensMenuThroughAdThenStraight() {
        // The flag is false when the first tap starts the menu and true after it, so the second
        // tap runs with the flag set and must still start the menu.
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(FirstActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(ANAMInterstitialAd.RequestFlag);
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(FirstActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shareHandsChooserTheStoreLink() {
        activity.findViewById(R.id.txt_share).performClick();
        Intent open = next();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        // ShareActivity is built from the recorded intent by hand, since Robolectric records a
        // start but does not run the started activity.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brilevia.allwifirouter",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.isFinishing());
    }

    @Test
    public void rateOpensOwnStorePage() {
        ANAMInterstitialAd.RequestFlag = true;
        activity.findViewById(R.id.txt_rate).performClick();
        Intent open = next();
        assertEquals(RateActivity.class.getName(), open.getComponent().getClassName());
        RateActivity rate = Robolectric.buildActivity(RateActivity.class, open).setup().get();
        assertEquals("https://play.google.com/store/apps/details?id=com.brilevia.allwifirouter",
                shadowOf(rate).getNextStartedActivity().getDataString());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void moreAppsOpensPublisherPage() {
        activity.findViewById(R.id.txt_more).performClick();
        assertEquals(Custom.more_apps, next().getDataString());
    }

    @Test
    public void backAsksToLeaveAndEachAnswerWorks() {
        activity.onBackPressed();
        Intent open = next();
        assertEquals(SkipActivity.class.getName(), open.getComponent().getClassName());
        // Back opens the prompt but leaves the start screen running, so Stay can return to it.
        assertFalse(activity.isFinishing());

        // Two prompts are built from the same intent, so each answer is tried on a fresh one.
        SkipActivity stay = Robolectric.buildActivity(SkipActivity.class, open).setup().get();
        stay.findViewById(R.id.btn_stay).performClick();
        assertTrue(stay.isFinishing());
        assertNull(shadowOf(stay).getNextStartedActivity());

        SkipActivity leave = Robolectric.buildActivity(SkipActivity.class, open).setup().get();
        leave.findViewById(R.id.btn_exit).performClick();
        // Exit calls finishAffinity, which finishes the prompt along with the activities below it
        // in its task.
        assertTrue(leave.isFinishing());
    }

    @Test
    public void settingPermissionOpensWriteSettingsPageOnlyWhenNotAllowed() {
        // With the default app-op mode, the settings page is not opened.
        activity.settingPermission();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Setting write-settings to MODE_ERRORED for this app makes the check fail. The screen
        // then starts the system write-settings page for its own package, with request code 200.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        activity.settingPermission();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, forResult.requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, forResult.intent.getAction());
        assertEquals("package:com.brilevia.allwifirouter", forResult.intent.getDataString());
    }
}
