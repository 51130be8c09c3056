/*
 * Base for the Robolectric tests: once per class it loads developer_config.properties from the
 * source assets and starts a _65Server on port 18065 with that file's PrivateKey, and before each
 * test it clears cached singletons and resets GPApi's static fields. Tests then start
 * MainActivity, wrap the game's listener so each callback lands in results, and drive the main
 * looper with idle and await while server requests run on other threads. expectExit turns
 * System.exit into an exception so a test survives it.
 */
package com.example.sumxuyangsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com._65.sdk.I65SDKListener;
import com._65.sdk._65SDK;
import com._65.sdk.guopanSDK;
import com._65.sdk.plugin._65Pay;
import com._65.sdk.plugin._65User;
import com._65.server._65Server;
import com.flamingo.sdk.access.GPApi;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the 65 server stand-in on 127.0.0.1, as the SDK params in assets name it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Read from a path relative to the working directory, so tests must run from the module
     * directory.
     */
    protected static final Properties config = new Properties();
    protected static _65Server server;
    /** what the SDK told the game: "onLoginResult:4", "onPayResult:11", ... */
    protected final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        try (FileInputStream in = new FileInputStream("src/main/assets/developer_config.properties")) {
            config.load(in);
        }
        server = startServer(config.getProperty("PrivateKey"));
    }

    protected static _65Server startServer(String privateKey) throws Exception {
        // Port 18065 is fixed, so the running server has to be stopped before another starts, as
        // the tests that swap servers do.
        _65Server started = new _65Server(18065, privateKey);
        started.start();
        return started;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetSdk() throws Exception {
        // Nulling each static instance field makes the next getInstance build a fresh object, so
        // no SDK state carries over between tests.
        for (Class<?> type : new Class<?>[]{_65SDK.class, guopanSDK.class, _65User.class, _65Pay.class}) {
            setField(type, null, "instance", null);
        }
        // Default GPApi answers per test: account 10001, login result 0, pay result 1, exit result
        // 1, not certified, nothing paid or reported yet.
        GPApi.account = "10001";
        GPApi.nextLoginResult = 0;
        GPApi.nextPayResult = 1;
        GPApi.exitResult = 1;
        GPApi.certified = false;
        GPApi.age = 0;
        GPApi.lastPayment = null;
        GPApi.lastPlayerInfo = null;
    }

    @After
    public void allowExit() {
        // Removes any security manager a test left behind, so System.exit is not blocked for the
        // next one.
        System.setSecurityManager(null);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** MainActivity as a phone starts it, the privacy agreement given or not */
    protected ActivityController<MainActivity> startMain(boolean agreed) throws Exception {
        app().getSharedPreferences("privacy_agreement", 0).edit().putBoolean("is_privacy_agreement", agreed).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The wrapper is installed after setup, so callbacks delivered during setup itself are not
        // recorded.
        recordResults();
        return controller;
    }

    /** signs in and waits for the game page */
    protected MainActivity startGame() throws Exception {
        MainActivity main = startMain(true).get();
        await(() -> gamePage(main) != null);
        return main;
    }

    protected static WebView gamePage(MainActivity main) {
        // Takes the first WebView child of relative_layout and counts it only once it has loaded a
        // URL; no layout, no WebView or no load yet gives null.
        RelativeLayout layout = (RelativeLayout) find(main.getWindow().getDecorView(), "relative_layout");
        for (int i = 0; layout != null && i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof WebView) {
                WebView page = (WebView) layout.getChildAt(i);
                return shadowOf(page).getLastLoadedUrl() == null ? null : page;
            }
        }
        return null;
    }

    /** wraps the game's SDK listener so that each result is also written down */
    protected void recordResults() throws Exception {
        Object game = getField(_65SDK.getInstance(), "listener");
        _65SDK.getInstance().setSDKListener((I65SDKListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{I65SDKListener.class}, (proxy, method, args) -> {
                    // Every listener method takes the code first, so an entry is the method name
                    // and code, e.g. onPayResult with 11 records onPayResult:11.
                    results.add(method.getName() + ":" + args[0]);
                    try {
                        return method.invoke(game, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the game's own exception reaches the
                        // caller as thrown.
                        throw e.getCause();
                    }
                }));
    }

    protected static View find(View root, String name) {
        return root.findViewById(app().getResources().getIdentifier(name, "id", app().getPackageName()));
    }

    protected static View find(Dialog dialog, String name) {
        return find(dialog.getWindow().getDecorView(), name);
    }

    /** lets the main thread run, clock included, while the requests to the server go on */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 30 s of real time; each round advances the looper clock 100 ms and sleeps 10
        // ms so background requests can finish, then fails with timed out if the condition is
        // still false.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** runs the code and asserts that it calls System.exit */
    protected static void expectExit(Runnable code) {
        // Allows every permission but turns System.exit into a SecurityException, so the exit path
        // runs without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            code.run();
            // Reached only if code returned normally; the AssertionError from fail is not a
            // SecurityException, so the catch below lets it through.
            fail("no System.exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
    }

    protected static Object getField(Object owner, String name) throws Exception {
        // Sees only fields declared by the owner's runtime class, not inherited ones; setField
        // takes the class explicitly for that case.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    protected static void setField(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    protected static Activity activity() {
        return _65SDK.getInstance().getContext();
    }
}
