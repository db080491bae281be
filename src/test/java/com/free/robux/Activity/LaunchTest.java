/*
 * Robolectric tests of launch and navigation. They cover the splash going to the disclosure screen
 * until the terms are accepted and to MainActivity afterwards, the home and menu buttons starting
 * their screens, the header, and the interstitial cycle. The helpers next, idle and text read the
 * last started intent, advance the main looper's clock and read a dialog's TextView; ScreensTest
 * imports idle and text.
 */
package com.free.robux.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.robux.roblux.harmix.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Robolectric removes the intent as it returns it; if nothing was started, the null result
     * makes getComponent throw.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs every main-thread task posted with a delay up to ms from now.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The two checks pin the splash's hand-off to after 4800 ms and by 5000 ms; the helper returns
     * where the splash went.
     */
    static String splashGoesTo() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idle(4800);
        assertFalse(splash.isFinishing());
        idle(200);
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void acceptedTermsSkipTheDisclosureOnTheNextLaunch() {
        // With no stored acceptance, the first launch goes to the disclosure screen.
        assertEquals(DisclourActivity.class.getName(), splashGoesTo());
        DisclourActivity disclosure = Robolectric.setupActivity(DisclourActivity.class);
        disclosure.findViewById(R.id.accept).performClick();
        assertTrue(disclosure.getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_TERMS_ACCEPT", false));
        assertEquals(MainActivity.class.getName(), next(disclosure));
        assertTrue(disclosure.isFinishing());
        // Preferences written earlier in this test persist, so the second splash now skips to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), splashGoesTo());
    }

    @Test
    public void homeAndMenuButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.start).performClick();
        assertEquals(StartActivity.class.getName(), next(main));

        StartActivity menu = Robolectric.setupActivity(StartActivity.class);
        // Buttons and screens pair by index.
        int[] buttons = {R.id.btnDrc, R.id.btnDtr, R.id.btnExtra, R.id.btnQuiz, R.id.btnRtd};
        Class<?>[] screens = {TBC_RBX_Activity.class, Doll_RBX_Activity.class, SpinActivity.class,
                QuizActicity.class, RBX_Doll_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(menu));
            // Creating each target proves its onCreate, including header and ad setup, runs
            // without throwing.
            Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
        }

        menu.findViewById(R.id.btnPolicy).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.policy_text), text(policy, R.id.tv_myresult));
        // Relies on the default dismiss handler that showCountDialog installs.
        policy.findViewById(R.id.button1).performClick();
        assertFalse(policy.isShowing());
    }

    @Test
    public void headerShowsTheLabelAndBackClosesTheScreen() {
        StartActivity menu = Robolectric.setupActivity(StartActivity.class);
        // The header copies the activity label, which for StartActivity is "Menu".
        assertEquals("Menu", ((TextView) menu.findViewById(R.id.title)).getText().toString());
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void showInterstitialShowsALoadedAdAndLoadsTheNextWhenItCloses() {
        StartActivity menu = Robolectric.setupActivity(StartActivity.class);
        // The ad loaded during setup, so this shows it and clears the loaded flag.
        menu.showInterstitial();
        assertFalse(menu.interstitial.isLoaded());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Dialog dismiss listeners arrive through a main-looper message, so onAdClosed, and with
        // it the reload, runs only on idle.
        idle(0);
        assertTrue(menu.interstitial.isLoaded());
    }
}
