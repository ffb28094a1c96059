/*
 * Robolectric tests of the router list screen. rows() rebuilds each list row as one space-joined
 * string to compare with ALL, and search() types into the filter field and waits for the list to
 * settle. The last test checks that the back arrow and the back key both start FirstActivity.
 */
package com.brilevia.allwifirouter.Act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brilevia.allwifirouter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllRouterActivityTest {
    /**
     * Expected rows in list order, each as brand, model, user and password. The fourth ends in a
     * space because its password is empty.
     */
    private static final String[] ALL = {
            "TP-Link TL-WR841N admin admin", "Tenda N301 admin admin", "Netgear R6400 admin password",
            "D-Link DIR-615 admin ", "Linksys WRT54G admin admin", "ASUS RT-N12 admin admin"};

    private AllRouterActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AllRouterActivity.class);
        list = activity.findViewById(R.id.allRouterData);
    }

    private String[] rows() {
        // Rows are built from the adapter rather than taken from the ListView's children, so rows
        // off screen are read as well.
        ListAdapter adapter = list.getAdapter();
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = adapter.getView(i, null, list);
            rows[i] = ((TextView) row.findViewById(R.id.txt1)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txt2)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txt3)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txt4)).getText();
        }
        return rows;
    }

    /** Types into the search field and waits, at most two seconds, for the list to hold count rows. */
    private void search(String text, int count) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        // Idles the main looper every 10 ms so posted filter results arrive. If the count never
        // matches, the loop just ends and the next assertion reports it.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listShowsEveryRouterWithItsLogin() {
        assertArrayEquals(ALL, rows());
    }

    @Test
    public void searchKeepsBrandsStartingWithTextInAnyCase() throws InterruptedException {
        // Matching is on the start of the brand, with case ignored. "t" keeps only the first two
        // rows, and "LINK" keeps only the fifth, dropping brands that contain it further in. Empty
        // text brings every row back.
        search("t", 2);
        assertArrayEquals(new String[] {ALL[0], ALL[1]}, rows());
        search("LINK", 1);
        assertArrayEquals(new String[] {ALL[4]}, rows());
        search("", ALL.length);
        assertArrayEquals(ALL, rows());
    }

    @Test
    public void backArrowAndBackOpenMenu() {
        activity.findViewById(R.id.iv_backpress).performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
