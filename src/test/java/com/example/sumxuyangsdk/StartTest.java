/*
 * Tests app start: the timed splash screen and the first-run privacy agreement that gates SDK
 * start. startMain(false) gives a run with no stored consent, and startMain(true) a later run.
 * getSDKParams() stays null until the player agrees. The choice is kept in the "privacy_agreement"
 * preferences under is_privacy_agreement.
 */
package com.example.sumxuyangsdk;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com._65.sdk._65SDK;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, privacy agreement */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainActivityAfterTwoSeconds() {
        // The application's proxy hooks have already logged exactly these two messages under tag
        // "xy", in this order, before any activity is built.
        List<String> logs = ShadowLog.getLogsForTag("xy").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(Arrays.asList("onProxyAttachBaseContext", "onProxyCreate"), logs);
        SplashOwnActivity splash = Robolectric.buildActivity(SplashOwnActivity.class).setup().get();
        // The idles of 1900 and then 100 bracket the delay. Nothing has started after the first,
        // and MainActivity has started after the second, with the splash finishing itself.
        idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunAgreementShowsPoliciesAndAgreeStartsSdk() throws Exception {
        MainActivity main = startMain(false).get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof xyPrivacyAgreementButtomDialog);
        assertTrue(((TextView) find(agreement, "xy_privacyandservice_content_tx")).getText().toString().contains("隐私政策"));
        // While the agreement is open, the SDK has not been started.
        assertNull(_65SDK.getInstance().getSDKParams());

        // Each row holds a link's view id, its visible text and the URL that its policy dialog
        // loads. The back image closes that policy dialog and leaves the agreement open for the
        // next row.
        String[][] links = {{"xy_privacyagree_tx", "<<隐式政策>>", "http://www.site-one.example/privacy.html"},
                {"xy_serviceagree_tx", "<<服务协议>>", "http://apks.site-two.example/protocol/%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html"}};
        for (String[] link : links) {
            TextView text = (TextView) find(agreement, link[0]);
            assertEquals(link[1], text.getText().toString());
            text.performClick();
            Dialog policy = ShadowDialog.getLatestDialog();
            assertTrue(policy instanceof xyPrivacyButtomDialog);
            assertEquals(link[2], shadowOf((android.webkit.WebView) find(policy, "xy_userservice_content_tx")).getLastLoadedUrl());
            find(policy, "xy_back_privacyserver_dialog_img").performClick();
            assertFalse(policy.isShowing());
        }

        // Agreeing closes the dialog, stores the consent and starts the SDK. The game page appears
        // later, so await polls for it.
        find(agreement, "xy_privacyagree_agree_tx").performClick();
        assertFalse(agreement.isShowing());
        // The default of false means this passes only if true was actually written.
        assertTrue(main.getSharedPreferences("privacy_agreement", 0).getBoolean("is_privacy_agreement", false));
        assertNotNull(_65SDK.getInstance().getSDKParams());
        await(() -> gamePage(main) != null);
    }

    @Test
    public void refuseSavesAndExits() throws Exception {
        MainActivity main = startMain(false).get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Refusing is expected to exit, so the click runs inside expectExit.
        expectExit(() -> find(agreement, "xy_privacyagree_noagree_tx").performClick());
        assertTrue(main.isFinishing());
        // With a default of true, this passes only if false was actually stored.
        assertFalse(main.getSharedPreferences("privacy_agreement", 0).getBoolean("is_privacy_agreement", true));
        assertNull(_65SDK.getInstance().getSDKParams());
    }

    @Test
    public void laterRunsStartSdkWithoutAgreement() throws Exception {
        startMain(true);
        // Later runs show no agreement. instanceof also passes when no dialog was shown at all.
        assertFalse(ShadowDialog.getLatestDialog() instanceof xyPrivacyAgreementButtomDialog);
        assertNotNull(_65SDK.getInstance().getSDKParams());
    }
}
