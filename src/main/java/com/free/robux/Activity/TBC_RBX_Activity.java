/*
 * Turns a number of days typed by the user into a Robux figure at 35 per day and shows it in a
 * dialog. count1 is the click entry point: it validates the text, parses it, computes robuxAmount
 * and calls showResultDialog. The dialog's button shows an interstitial on every other press,
 * counted across dialogs by clickCount.
 */
package com.free.robux.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

public class TBC_RBX_Activity extends BaseActivity {

    public EditText daysInput;
    public Double days;
    public TextView resultText, dialogTitle;
    public double robuxAmount;
    /**
     * Lives as long as this activity instance, so the every-other-press ad rhythm carries over
     * from one dialog to the next.
     */
    public int clickCount = 0;
    public String daysText;
    public final Context context = this;

    public void showResultDialog() {
        // 1. Instancia um objeto Dialog.

        Dialog dialog = new Dialog(context);
        // 2. Define um layout.
        dialog.setContentView(R.layout.count_dialog);

        // 3. Recupera o botão do layout do Dialog.
        Button button1 = dialog.findViewById(R.id.button1);

        resultText = dialog.findViewById(R.id.tv_myresult);

        dialogTitle = dialog.findViewById(R.id.textDialog);

        dialogTitle.setText("Daily BC Robux");

        // String.valueOf on a double always prints a decimal point, so 10 days gives "350.0", and
        // the message reads "...: 350.0Robux" with no space before the unit.
        String rbx = String.valueOf(robuxAmount);
        String credit = "If you are a Builder Club Member you will get : " + rbx + "Robux";
        resultText.setText(credit);

        // 4. Adiciona click ao botão do Dialog.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickCount starts at 0, so the first, third, fifth press show the ad and the
                // others only dismiss.
                if (clickCount % 2 == 0) {
                    showInterstitial();
                }
                clickCount++;
                dialog.dismiss();
            }
        });

        // 5. Chama o dialog na tela.
        dialog.show();
    }

    /**
     * Linear, with no range check: 10 days gives 350.0, and a negative entry gives a negative
     * result.
     */
    public Double convertDaysToRobux(double days) {
        return days * 35.0;
    }

    public void count1 (View view){

        daysText = daysInput.getText().toString();
        // Empty or whitespace-only input takes this branch and shows a toast without opening the
        // dialog.
        if ( daysText.trim().equals("") || daysText.trim() == null) {
            Toast.makeText(getApplicationContext(), "You did not enter number of days", Toast.LENGTH_SHORT).show();
        } else {
            // Text that does not parse as a double, such as a lone "." or "-", gets a toast too.
            try {
                days = Double.parseDouble(daysInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "You did not enter a valid number of days", Toast.LENGTH_SHORT).show();
                return;
            }
            robuxAmount = convertDaysToRobux(days);
            showResultDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tbc_rbx__count);
        // The field has to be bound here, before count1 can read it.
        daysInput = findViewById(R.id.etDays);
        initHeader();
        initScreen();
    }

}
