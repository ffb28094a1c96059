package com.brilevia.allwifirouter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Asks whether to leave: Exit closes the app, Stay returns to the start screen beneath.
 */
public class SkipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finishAffinity();
            }
        });
        findViewById(R.id.btn_stay).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
    }
}
