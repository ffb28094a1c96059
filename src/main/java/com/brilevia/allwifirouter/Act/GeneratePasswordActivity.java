/*
 * Builds a random password from a length the user types, the character categories they tick, and
 * an optional fixed prefix and suffix, then shows it on screen. When the submit button is tapped,
 * GenerateClickListener checks the fields and fills the middle of the password by cycling through
 * the ticked categories. For each character it asks getRandomPasswordCharacters for one pick. The
 * result is written into gen_password, and CopyClickListener later reads that text back to put it
 * on the clipboard. MAX_CHAR, startstr and endstr are activity fields that are overwritten on
 * every generation.
 */
package com.brilevia.allwifirouter.Act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.brilevia.allwifirouter.Custom;
import com.brilevia.allwifirouter.R;

import java.security.SecureRandom;
import java.util.ArrayList;

import util.android.textviews.FontTextView;

public class GeneratePasswordActivity extends Activity {
    FontTextView gen_password;
    FontTextView copy_pass;
    String startstr;
    String endstr;
    EditText passlength,startchar,endchar;
    /**
     * Number of random characters still to generate: the requested length minus the prefix and
     * suffix lengths, recomputed on each submit.
     */
    int MAX_CHAR=0;


    /**
     * The four character pools; getRandomPasswordCharacters picks from them by the codes 0 digits,
     * 1 upper case, 2 special, 3 lower case.
     */
    private static final String NUMBERS = "0123456789";
    private static final String UPPER_ALPHABETS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER_ALPHABETS = "abcdefghijklmnopqrstuvwxyz";
    private static final String SPECIALCHARACTERS = "@#$%&*";


    CheckBox chkCapital, chkSmall, chkNumber, chkSpec;
    FontTextView btnSUbmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_password);
        Custom.google_banner(getApplicationContext(), findViewById(R.id.native_banner_ad_container));
        // The on-screen back arrow launches FirstActivity as a new activity instead of finishing
        // this one.
        findViewById(R.id.iv_backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),FirstActivity.class));
            }
        });

        startchar=findViewById(R.id.startchar);
        endchar=findViewById(R.id.endchar);
        gen_password=findViewById(R.id.gen_password);
        copy_pass=findViewById(R.id.copy_pass);
        passlength=findViewById(R.id.passlength);
        chkCapital = findViewById(R.id.checkBox1);
        chkSmall = findViewById(R.id.checkBox2);
        chkNumber = findViewById(R.id.checkBox3);
        chkSpec = findViewById(R.id.checkBox4);
        btnSUbmit = findViewById(R.id.btnSUbmit);

        btnSUbmit.setOnClickListener(new GenerateClickListener());
        copy_pass.setOnClickListener(new CopyClickListener());
    }

    /**
     * Returns one random character from the pool selected by pos, using a fresh SecureRandom each
     * call; any pos outside 0 to 3 falls through the switch and returns an empty string.
     */
    private static String getRandomPasswordCharacters(int pos) {
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        switch (pos) {
            case 0:
                sb.append(NUMBERS.charAt(rnd.nextInt(NUMBERS.length())));
                break;
            case 1:
                sb.append(UPPER_ALPHABETS.charAt(rnd.nextInt(UPPER_ALPHABETS.length())));
                break;
            case 2:
                sb.append(SPECIALCHARACTERS.charAt(rnd.nextInt(SPECIALCHARACTERS.length())));
                break;
            case 3:
                sb.append(LOWER_ALPHABETS.charAt(rnd.nextInt(LOWER_ALPHABETS.length())));
                break;
        }
        return sb.toString();
    }

    /**
     * Hides the soft keyboard through the window token of whichever view has focus.
     */
    public void hideKeyboard(GeneratePasswordActivity act) {

        InputMethodManager inputManager = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = act.getCurrentFocus();
        // With nothing focused, a throwaway view is made so there is still a view to ask for a
        // token.
        if (v == null)
            v = new View(act);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Handles the submit tap: checks the inputs, works out how many random characters to make,
     * builds them and displays prefix + random part + suffix.
     */
    class GenerateClickListener implements View.OnClickListener {


        @SuppressLint("LongLogTag")
        public void onClick(View v) {
            hideKeyboard(GeneratePasswordActivity.this);

            StringBuilder sb = new StringBuilder();
            ArrayList<Integer> arrayList = new ArrayList<>();

            // An empty field is rejected here so the parseInt below is never handed "".
            // The field takes at most three digits, so the number always fits an int.
            if (passlength.getText().toString().equals("")) {
                Toast.makeText(GeneratePasswordActivity.this,"Fill The Length Field.", Toast.LENGTH_SHORT).show();
            } else if (!chkCapital.isChecked() && !chkSmall.isChecked() && !chkNumber.isChecked() && !chkSpec.isChecked()) {
                Toast.makeText(GeneratePasswordActivity.this, "Choose Atleast One Option.", Toast.LENGTH_SHORT).show();
            } else {

                // Example: length 10, prefix "ab", suffix "z" leaves 10 - 2 - 1 = 7 random
                // characters, so the whole password is 10 long. If the prefix and suffix together
                // reach or pass the length, MAX_CHAR is zero or negative, the loop never runs, and
                // the output is just prefix + suffix.
                MAX_CHAR = Integer.parseInt(passlength.getText().toString());
                startstr = startchar.getText().toString();
                endstr = endchar.getText().toString();

                if (!startstr.equals("")) {
                    MAX_CHAR = MAX_CHAR - startstr.length();
                }
                if (!endstr.equals("")) {
                    MAX_CHAR = MAX_CHAR - endstr.length();
                }
                // The codes put in arrayList match the pool codes of getRandomPasswordCharacters;
                // the order they are added does not matter, because the loop below tests for each
                // code in a fixed order.
                if (chkCapital.isChecked()) {
                    arrayList.add(1);
                }
                if (chkSmall.isChecked()) {
                    arrayList.add(3);
                }

                if (chkNumber.isChecked()) {
                    arrayList.add(0);
                }
                if (chkSpec.isChecked()) {
                    arrayList.add(2);
                }
                // Each pass appends at most one digit, then one upper case letter, then one
                // special character, then one lower case letter, for whichever are ticked, and
                // stops mid-pass once MAX_CHAR is reached. With upper case and digits ticked and 5
                // characters, the output is digit, upper, digit, upper, digit. The check above
                // that at least one box is ticked guarantees i grows on every pass, so the loop
                // ends.
                for (int i = 1; i <= MAX_CHAR; ) {
                    if (arrayList.contains(0) && i <= MAX_CHAR) {
                        sb.append(getRandomPasswordCharacters(0));
                        i++;
                    }
                    if (arrayList.contains(1) && i <= MAX_CHAR) {
                        sb.append(getRandomPasswordCharacters(1));
                        i++;
                    }
                    if (arrayList.contains(2) && i <= MAX_CHAR) {
                        sb.append(getRandomPasswordCharacters(2));
                        i++;
                    }
                    if (arrayList.contains(3) && i <= MAX_CHAR) {
                        sb.append(getRandomPasswordCharacters(3));
                        i++;
                    }
                }
                String password = startstr + sb + endstr;
                gen_password.setText(password);
            }
        }
    }

    /**
     * Copies whatever text gen_password currently shows to the clipboard as plain text, even when
     * nothing has been generated yet.
     */
    class CopyClickListener implements View.OnClickListener {
        public void onClick(View v) {
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", gen_password.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(GeneratePasswordActivity.this, "Copied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only defers to the default back behaviour.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
