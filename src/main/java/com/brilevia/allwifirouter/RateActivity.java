/*
 * Starts a view intent on the store link for this app's own package and finishes at once, without
 * setting a layout.
 */
package com.brilevia.allwifirouter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens this app's own store page, then finishes.
 */
public class RateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.play_store + getPackageName())));
        finish();
    }
}
