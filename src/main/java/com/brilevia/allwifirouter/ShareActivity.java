/*
 * Sends this app's store link as plain text through a system chooser titled "Share via", then
 * finishes without setting a layout.
 */
package com.brilevia.allwifirouter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands a share chooser this app's store link, then finishes.
 */
public class ShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, Custom.play_store + getPackageName());
        startActivity(Intent.createChooser(share, "Share via"));
        finish();
    }
}
