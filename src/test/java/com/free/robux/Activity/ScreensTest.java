/*
 * Robolectric tests of each tool screen: the daily counter, both converters, the spin wheel and
 * the quiz. Here an ad request completes at once, and a shown ad is a dialog whose dismissal calls
 * onAdClosed. count() drives either calculator through its field and btnCount and returns the
 * latest dialog. A null result means no dialog has opened yet in that test, since getLatestDialog
 * keeps the last one shown.
 */
package com.free.robux.Activity;

import static com.free.robux.Activity.LaunchTest.idle;
import static com.free.robux.Activity.LaunchTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.robux.roblux.harmix.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Types the amount, taps Count and gives the result dialog, or null when none opened. */
    static Dialog count(Activity calculator, int field, String amount) {
        ((EditText) calculator.findViewById(field)).setText(amount);
        // btnCount runs the screen's count handler through the layout.
        calculator.findViewById(R.id.btnCount).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dailyCountsThirtyFiveADayAndShowsTheAdOnEveryOtherTap() {
        TBC_RBX_Activity daily = Robolectric.setupActivity(TBC_RBX_Activity.class);
        // " " trims to empty and gets the first toast; "." reaches the parse and gets the second.
        assertNull(count(daily, R.id.etDays, " "));
        assertEquals("You did not enter number of days", ShadowToast.getTextOfLatestToast());
        assertNull(count(daily, R.id.etDays, "."));
        assertEquals("You did not enter a valid number of days", ShadowToast.getTextOfLatestToast());
        // Adds "Ad" for each tap whose close showed the ad, which clears the loaded flag, and "-"
        // otherwise.
        String shown = "";
        for (int tap = 0; tap < 3; tap++) {
            // For 10 days the result is 350.0, so the rate is 35 a day.
            assertTrue(text(count(daily, R.id.etDays, "10"), R.id.tv_myresult).endsWith(": 350.0Robux"));
            ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
            shown += daily.interstitial.isLoaded() ? "-" : "Ad";
            // After an ad this closes the ad dialog, and idle then lets onAdClosed reload. Closes
            // 0, 1 and 2 give ad, none, ad, so the result is "Ad-Ad".
            ShadowDialog.getLatestDialog().dismiss();
            idle(0);
        }
        assertEquals("Ad-Ad", shown);
    }

    @Test
    public void dollarsAndRobuxConvertAtEightyADollar() {
        Doll_RBX_Activity toRobux = Robolectric.setupActivity(Doll_RBX_Activity.class);
        assertNull(count(toRobux, R.id.etAmount, ""));
        assertEquals("You did not enter an amount", ShadowToast.getTextOfLatestToast());
        assertNull(count(toRobux, R.id.etAmount, "-"));
        assertEquals("10 $ = 800.0 Robux", text(count(toRobux, R.id.etAmount, "10"), R.id.tv_myresult));
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        // The first close used up the loaded ad, and no reload happens until that ad dialog
        // closes.
        assertFalse(toRobux.interstitial.isLoaded());
        RBX_Doll_Activity toDollars = Robolectric.setupActivity(RBX_Doll_Activity.class);
        // 800 × 0.0125 = 10.0.
        assertEquals("800 Robux = 10.0 $", text(count(toDollars, R.id.etAmount, "800"), R.id.tv_myresult));
    }

    @Test
    public void aSpinStopsOnAPrizeWithItsToastAndDialog() {
        SpinActivity spin = Robolectric.setupActivity(SpinActivity.class);
        spin.findViewById(R.id.spin).performClick();
        // The wheel has not stopped at 2900 ms but has by 3100 ms.
        idle(2900);
        assertNull(ShadowDialog.getLatestDialog());
        idle(200);
        String[] prizes = spin.getResources().getStringArray(R.array.spin);
        // The toast names whichever prize the wheel stopped on.
        assertTrue(Arrays.asList(prizes).contains(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theWinDialogClosesOnlyThroughItsButtonAfterTheAd() {
        SpinActivity spin = Robolectric.setupActivity(SpinActivity.class);
        // Calls the stop callback directly with "365 RBX", the prize that gives the win dialog, so
        // no spin or wait is needed.
        spin.onStopRotation("365 RBX");
        Dialog win = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(win).isCancelable());
        win.findViewById(R.id.button1).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(win, ad);
        // The win dialog stays open while the ad shows.
        assertTrue(win.isShowing());
        ad.dismiss();
        idle(0);
        // Closing the ad both closes the win dialog and reloads the ad.
        assertFalse(win.isShowing());
        assertTrue(spin.interstitialAd.isLoaded());
    }

    @Test
    public void otherPrizesGetTheNoWinDialogThatClosesAtOnceWithoutAnAd() {
        SpinActivity spin = Robolectric.setupActivity(SpinActivity.class);
        // Shows the loaded ad up front, leaving none loaded when the no-win dialog appears.
        spin.interstitialAd.controller.show();
        spin.onStopRotation("10 RBX");
        Dialog noWin = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(noWin).isCancelable());
        noWin.findViewById(R.id.button1).performClick();
        // The same dialog is still the latest, so the button opened no ad.
        assertSame(noWin, ShadowDialog.getLatestDialog());
        assertFalse(noWin.isShowing());
    }

    @Test
    public void quizAnswersMoveTheScoreAndTheLastShowsIt() {
        QuizActicity quiz = Robolectric.setupActivity(QuizActicity.class);
        // Taps and expected toasts pair by index; four "Right!" out of five gives the "4 / 5"
        // checked below.
        int[] taps = {R.id.answer2, R.id.answer2, R.id.answer3, R.id.answer2, R.id.answer3};
        String[] toasts = {"Right!", "Wrong!", "Right!", "Right!", "Right!"};
        for (int i = 0; i < taps.length; i++) {
            // Before each tap, no score dialog has appeared early.
            assertNull(ShadowDialog.getLatestDialog());
            quiz.findViewById(taps[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        Dialog score = ShadowDialog.getLatestDialog();
        assertEquals("4 / 5", text(score, R.id.tv_myresult));
        score.findViewById(R.id.button1).performClick();
        // The score button also finishes the quiz.
        assertTrue(quiz.isFinishing());
    }
}
