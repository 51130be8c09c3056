/*
 * Covers what follows sign-in: logout and account switching, exit through the Guopan exit box or
 * the SDK's own dialog, and the anti-addiction query. Each test starts MainActivity through
 * AppTestBase, sets GPApi's static fields to choose Guopan's answer, and checks the callback
 * strings collected in results.
 */
package com.example.sumxuyangsdk;

import android.app.Dialog;
import android.os.Process;
import android.webkit.WebView;

import com._65.sdk._65SDK;
import com._65.sdk.guopanUser;
import com._65.sdk.plugin._65User;
import com.flamingo.sdk.access.GPApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logout and switch account, exit, anti-addiction */
public class AccountTest extends AppTestBase {

    /**
     * Reads the private userPlugin field of the _65User singleton; the cast fails if that plugin
     * is not a guopanUser.
     */
    private static guopanUser user() throws Exception {
        return (guopanUser) getField(_65User.getInstance(), "userPlugin");
    }

    @Test
    public void accountEventsDropThePageAndSignInAgain() throws Exception {
        MainActivity main = startGame();
        guopanUser user = user();
        // Two events come from GPApi and two are direct calls on the plugin; logout is expected to
        // report 8 and a switch 35.
        Runnable[] events = {GPApi::fireLogout, GPApi::fireSwitchAccount, user::logout, user::switchLogin};
        String[] expected = {"onLogoutResult:8", "onSwitchAccount:35", "onLogoutResult:8", "onSwitchAccount:35"};
        for (int i = 0; i < events.length; i++) {
            WebView before = gamePage(main);
            results.clear();
            events[i].run();
            assertTrue(results.contains(expected[i]));
            // A different WebView must appear, so each event drops the page and a new sign-in
            // loads another; results was cleared first, so the login 4 checked next comes from
            // this round.
            await(() -> gamePage(main) != null && gamePage(main) != before);
            assertTrue(results.contains("onLoginResult:4"));
        }
    }

    @Test
    public void backKeyExitsThroughGuopan() throws Exception {
        MainActivity main = startMain(true).get();
        // Result 6 makes the exit box fail: a toast, and the activity keeps running.
        GPApi.exitResult = 6;
        main.onBackPressed();
        assertEquals("调用退出框失败", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        GPApi.exitResult = 1;
        expectExit(main::onBackPressed);
        assertTrue(main.isFinishing());
        assertTrue(results.contains("onExit:34"));
        // the game's onExit ends the process itself, so Guopan's kill never comes before it
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void ownExitDialogStaysOrExits() throws Exception {
        startMain(true);
        // Code 42 opens the SDK's own dialog; remain_game only closes it, and a fresh dialog's
        // exit_game must call System.exit.
        _65SDK.getInstance().onExit(42, "exit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog, "remain_game").performClick();
        assertFalse(dialog.isShowing());

        _65SDK.getInstance().onExit(42, "exit");
        Dialog again = ShadowDialog.getLatestDialog();
        expectExit(() -> find(again, "exit_game").performClick());
    }

    @Test
    public void antiAddictionAnswers() throws Exception {
        startMain(true);
        // Rows are certified, age, expected first callback: certified at 18 gives 40, certified at
        // 17 gives 41, uncertified gives 47.
        Object[][] cases = {{true, 18, "onAntiAddiction:40"}, {true, 17, "onAntiAddiction:41"}, {false, 30, "onAntiAddiction:47"}};
        for (Object[] c : cases) {
            GPApi.certified = (Boolean) c[0];
            GPApi.age = (Integer) c[1];
            results.clear();
            user().queryAntiAddiction();
            assertEquals(c[2], results.get(0));
        }
    }
}
