/*
 * Tests SDK init and sign-in up to the game page: the URL it loads, how it treats other sites,
 * init failure, refused sign-in, and when activation is sent. Servers holding another private key,
 * or none at all, make requests fail, and each such test restarts the normal server in finally so
 * later tests find it.
 */
package com.example.sumxuyangsdk;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;
import com._65.sdk._65SDKAdapter2;
import com._65.sdk.guopanSDK;
import com._65.sdk.plugin._65User;
import com._65.sdk.utils.SharedPreferencesHelper;
import com._65.server._65Server;
import com.flamingo.sdk.access.GPApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SDK init, login to the game page */
public class LoginTest extends AppTestBase {

    @Test
    public void signInLoadsGamePage() throws Exception {
        // Sets ANDROID_ID so the test can see it become the device token and reach the server.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        MainActivity main = startGame();
        assertEquals("a1b2c3d4", _65SDKAdapter2.devicetoken);
        String sUid = SharedPreferencesHelper.getInstance().getUserUId(main);
        assertEquals("10001", SharedPreferencesHelper.getInstance().getUserChannelId(main));
        String url = shadowOf(gamePage(main)).getLastLoadedUrl();
        // s_token must be 36 characters of hex digits and dashes, the layout of a UUID string;
        // s_uid is the stored user id and c_uid GPApi's account.
        assertTrue(url, url.matches("https://api\\.example/xyoffical-android/login\\?s_uid=" + sUid
                + "&c_uid=10001&s_token=[0-9a-f-]{36}&gid=101&ctype=guopan"));
        assertTrue(results.contains("onLoginResult:4"));
        await(() -> server.devices.contains("a1b2c3d4"));

        // Reserved characters show each query value is percent-encoded: a space becomes %20, +
        // becomes %2B, & %26 and = %3D.
        _65SDK.getInstance().onLoginResult(4, "{\"s_token\":\"a+b&c=d\",\"c_uid\":\"u 1\",\"s_uid\":\"7\","
                + "\"appchannel\":\"guopan\",\"app_project\":\"101\"}");
        assertEquals("https://api.example/xyoffical-android/login?s_uid=7&c_uid=u%201&s_token=a%2Bb%26c%3Dd&gid=101&ctype=guopan",
                shadowOf(gamePage(main)).getLastLoadedUrl());
    }

    @Test
    public void gamePageKeepsOtherSitesOutAndOneOverlay() throws Exception {
        MainActivity main = startGame();
        WebView page = gamePage(main);
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page, "https://api.example/xyoffical-android/game"));
        assertEquals("https://api.example/xyoffical-android/game", shadowOf(page).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(page, "http://ads.example/win"));
        assertEquals("https://api.example/xyoffical-android/game", shadowOf(page).getLastLoadedUrl());
        // Both URLs are consumed by the client, but only the api.example one is loaded into the
        // page; the other site goes to an ACTION_VIEW intent instead.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://ads.example/win", browser.getDataString());

        client.onPageStarted(page, "https://api.example/xyoffical-android/login", null);
        client.onPageStarted(page, "https://api.example/xyoffical-android/game", null);
        ViewGroup layout = (ViewGroup) page.getParent();
        // Two page starts still leave two children, the page and one overlay, so a repeated start
        // adds no second overlay.
        assertEquals(2, layout.getChildCount());
    }

    @Test
    public void initFailsWithoutGuopanKeyAndLoginWaitsForInit() throws Exception {
        MainActivity main = startMain(true).get();
        Properties params = new Properties();
        params.putAll(config);
        // An empty guopanAPPkey makes init report code 2 with a toast, after which login is turned
        // away with the initializing toast.
        params.setProperty("guopanAPPkey", "");
        setField(guopanSDK.class, null, "instance", null);
        guopanSDK.getInstance().initSDK(main, new SDKParams(params));
        idle(10);
        assertTrue(results.contains("onInitResult:2"));
        assertEquals("初始化失败，请再次连接游戏", ShadowToast.getTextOfLatestToast());
        guopanSDK.getInstance().login(main);
        assertEquals("正在初始化中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedLoginShowsFailure() throws Exception {
        GPApi.nextLoginResult = 1;
        MainActivity main = startMain(true).get();
        await(() -> results.contains("onLoginResult:5"));
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());

        // Two more failures follow, a server holding a different private key and then no server at
        // all; each login must also end in 5.
        server.stop();
        try {
            _65Server otherKey = startServer("not-the-private-key");
            results.clear();
            _65User.getInstance().login();
            await(() -> results.contains("onLoginResult:5"));
            otherKey.stop();

            results.clear();
            _65User.getInstance().login();
            await(() -> results.contains("onLoginResult:5"));
        } finally {
            server = startServer(config.getProperty("PrivateKey"));
        }
        // Across all three failures no success was reported and no game page was loaded.
        assertFalse(results.contains("onLoginResult:4"));
        assertNull(gamePage(main));
    }

    @Test
    public void activationIsSentUntilTheServerTakesIt() throws Exception {
        server.stop();
        try {
            _65Server otherKey = startServer("not-the-private-key");
            startMain(true);
            await(() -> results.contains("onLoginResult:5"));
            otherKey.stop();
        } finally {
            server = startServer(config.getProperty("PrivateKey"));
        }
        // While sign-in fails the first-install flag stays set, so activation is tried again on
        // the next start.
        assertTrue(SharedPreferencesHelper.getInstance().getFirstInstallFlag(app()));

        resetSdk();
        startMain(true);
        // Against the normal server activation is counted once and the flag cleared; the third
        // start must not send it again.
        await(() -> server.activations == 1);
        assertFalse(SharedPreferencesHelper.getInstance().getFirstInstallFlag(app()));

        resetSdk();
        startGame();
        assertEquals(1, server.activations);
    }
}
