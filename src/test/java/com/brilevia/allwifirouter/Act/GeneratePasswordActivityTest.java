/*
 * Robolectric tests of the password generator. generate() fills length, prefix and suffix, ticks
 * exactly the given boxes, taps submit and returns the shown password. The tests check its shape
 * by regex, the toasts for missing input, the clipboard copy and the back arrow.
 */
package com.brilevia.allwifirouter.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brilevia.allwifirouter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GeneratePasswordActivityTest {
    private GeneratePasswordActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(GeneratePasswordActivity.class);
    }

    private String generate(String length, String prefix, String suffix, Integer... boxes) {
        ((EditText) activity.findViewById(R.id.passlength)).setText(length);
        ((EditText) activity.findViewById(R.id.startchar)).setText(prefix);
        ((EditText) activity.findViewById(R.id.endchar)).setText(suffix);
        // Unlisted boxes are unchecked, so no box stays ticked from an earlier call.
        for (int box : new int[] {R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4}) {
            ((CheckBox) activity.findViewById(box)).setChecked(Arrays.asList(boxes).contains(box));
        }
        activity.findViewById(R.id.btnSUbmit).performClick();
        return ((TextView) activity.findViewById(R.id.gen_password)).getText().toString();
    }

    @Test
    public void generatesPrefixRandomMiddleAndSuffixOfTheLength() {
        String password = generate("12", "ab", "xyz", R.id.checkBox1, R.id.checkBox3);
        // Length 12 less the 2-character prefix and the 3-character suffix leaves 7 in the middle.
        // They alternate between the two ticked sets, starting with a digit.
        assertTrue(password, password.matches("ab([0-9][A-Z]){3}[0-9]xyz"));
        password = generate("9", "", "", R.id.checkBox2, R.id.checkBox4);
        // Length 9 with no prefix or suffix gives 9 characters alternating symbol and lowercase,
        // with a symbol at both ends.
        assertTrue(password, password.matches("([@#$%&*][a-z]){4}[@#$%&*]"));
    }

    @Test
    public void prefixAndSuffixThatFillTheLengthGiveJustThose() {
        // The 5 prefix and suffix characters already exceed the length of 4, so the output is just
        // their join with no middle.
        assertEquals("abxyz", generate("4", "ab", "xyz", R.id.checkBox2));
    }

    @Test
    public void missingLengthOrSetIsRefused() {
        assertEquals("", generate("", "ab", "", R.id.checkBox1));
        assertEquals("Fill The Length Field.", ShadowToast.getTextOfLatestToast());
        // With no box ticked, a given length is still refused and no password is shown.
        assertEquals("", generate("8", "", ""));
        assertEquals("Choose Atleast One Option.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsPasswordOnClipboard() {
        String password = generate("10", "", "", R.id.checkBox3);
        activity.findViewById(R.id.copy_pass).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowOpensMenu() {
        activity.findViewById(R.id.iv_backpress).performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
