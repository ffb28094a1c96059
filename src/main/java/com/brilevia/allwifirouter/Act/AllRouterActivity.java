/*
 * Builds a searchable list of routers from resources. R.array.routersData is a typed array whose
 * items reference string arrays, and the first four strings of each become one Router in allData.
 * allData backs an AllRouterAdapter kept in the static listAdapter. Each change in the search box
 * is passed to that adapter's filter, and the back icon and the back key both start FirstActivity.
 */
package com.brilevia.allwifirouter.Act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.brilevia.allwifirouter.Adapter.AllRouterAdapter;
import com.brilevia.allwifirouter.Custom;
import com.brilevia.allwifirouter.R;
import com.brilevia.allwifirouter.Router;

import java.util.ArrayList;

public class AllRouterActivity extends Activity {

    ArrayList<Router> allData= new ArrayList<>();
    ListView allRouterData;
    EditText etSearch;

    public static AllRouterAdapter listAdapter;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_router);

        LinearLayout lay =findViewById(R.id.native_banner_ad_container);
        Custom.google_banner_large(getApplicationContext(), lay);

        findViewById(R.id.iv_backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), FirstActivity.class));
            }
        });

        allRouterData = findViewById(R.id.allRouterData);
        etSearch = findViewById(R.id.etSearch);

        // getResourceId returns the default 0 when an item is not a resource reference. Such an
        // item raises an "Error" toast and is skipped, leaving result[i] null. A referenced array
        // needs at least four strings, because indices 0 to 3 are read, otherwise the loop throws.
        TypedArray ar = getResources().obtainTypedArray(R.array.routersData);
        int len = ar.length();
        String[][] result = new String[len][];
        for (int i = 0; i < len; ++i) {
            int id = ar.getResourceId(i, 0);
            if (id > 0) {
                result[i] = getResources().getStringArray(id);
                allData.add(new Router(result[i][0],result[i][1],result[i][2],result[i][3]));
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
        // Recycle the typed array
        ar.recycle();

        // The adapter is created only after the loop, so it starts with every loaded router. It is
        // static, so the adapter reachable from outside is the one from the last created instance.
        listAdapter = new AllRouterAdapter(this,allData);
        allRouterData.setAdapter(listAdapter);

        allRouterData.setTextFilterEnabled(true);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This is called on every edit with the whole current text. Filter.filter does its
                // work on a background thread and posts the results later. Which rows match,
                // including for empty text, is decided by the adapter's filter.
                listAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
    }
}
