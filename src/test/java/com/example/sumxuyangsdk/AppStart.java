/*
 * Follows the launch from SplashOwnActivity to MainActivity by advancing the main looper clock and
 * then starting the activity the splash asked for; all output goes to standard out.
 */
package com.example.sumxuyangsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, with the 65 server stand-in on 127.0.0.1 (not a test:
 * run it with the README's start command). Prints what the screen shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashOwnActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashOwnActivity.class, launcher).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        // Advances the looper clock 2000 ms so delayed work posted by the splash runs, including
        // the start of the next activity read below.
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("screen: " + main.getClass().getSimpleName());
        // Only the most recent dialog is printed, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Walks the view tree depth first and prints every TextView with non-empty text, buttons
     * included since Button extends TextView.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
