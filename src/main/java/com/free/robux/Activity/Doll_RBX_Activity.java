/*
 * Converts a typed dollar amount and shows the result in BaseActivity's count dialog. onCreate
 * inflates whatever layout() names, binds the amount field, then sets up the header and the
 * interstitial. count(), reached from the layout's Count button, rejects empty or unparsable text
 * with a toast and otherwise builds the dialog text from convert and result. RBX_Doll_Activity
 * overrides those three hooks to run the same flow in the other direction.
 */
package com.free.robux.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

/**
 * Turns dollars into Robux, at about 80 Robux a dollar, and shows the amount in a dialog.
 */
public class Doll_RBX_Activity extends BaseActivity {

    public EditText amountInput;
    /**
     * Kept for the screen's whole life and never reset, so the every-other ad rule counts closes
     * across separate counts.
     */
    public int clickCount = 0;

    public int layout() {
        return R.layout.doll_rbx_count;
    }

    /**
     * For example, 10 gives 800.0; a subclass replaces the rate.
     */
    public double convert(double dollars) {
        return dollars * 80.0;
    }

    /**
     * The amount is echoed as typed after trimming, and the double prints with a decimal, so "10"
     * gives "10 $ = 800.0 Robux".
     */
    public String result(String dollars, double robux) {
        return dollars + " $ = " + robux + " Robux";
    }

    public void count(View view) {
        // Because of trim, text of only spaces counts as no amount.
        String amountText = amountInput.getText().toString().trim();
        if (amountText.equals("")) {
            Toast.makeText(getApplicationContext(), "You did not enter an amount", Toast.LENGTH_SHORT).show();
        } else {
            double amount;
            try {
                // Input parseDouble rejects, such as "-" alone, gets the second toast and no
                // dialog.
                amount = Double.parseDouble(amountText);
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "You did not enter a valid amount", Toast.LENGTH_SHORT).show();
                return;
            }
            final Dialog dialog = showCountDialog(getTitle().toString(), result(amountText, convert(amount)));
            // This replaces the dismiss-only handler that showCountDialog set, so this handler
            // must dismiss the dialog itself.
            dialog.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in TBC_RBX_Activity: the ad shows on the first, third, fifth tap...
                    if (clickCount % 2 == 0) {
                        showInterstitial();
                    }
                    clickCount++;
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable layout(), and it must be set before any
        // findViewById below.
        setContentView(layout());
        amountInput = findViewById(R.id.etAmount);
        initHeader();
        // This must run before any dialog closes, because showInterstitial reads the interstitial
        // field that initScreen sets.
        initScreen();
    }
}
