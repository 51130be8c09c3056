/*
 * Checks, through Robolectric and the AppTestBase helpers, five parts of the SDK that the game
 * activity relies on: the lifecycle relay, request signing, the device id fallback, the pay
 * plug-in's support answers and NoscrooleWebview's measuring. Most tests first call
 * startMain(true), which leaves the SDK started with its parameters and plug-ins in place. The
 * IMEI test works on the application alone. Results are read back through the SDK's own singletons
 * and utilities and through Robolectric shadows, not through mocks.
 */
package com.example.sumxuyangsdk;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import com._65.sdk.IActivityCallback;
import com._65.sdk._65SDK;
import com._65.sdk.plugin._65Pay;
import com._65.sdk.utils.ApplicationUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.SharedPreferencesHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lifecycle relay, signing and device data, pay plug-in query, NoscrooleWebview */
public class SdkPartsTest extends AppTestBase {

    @Test
    public void lifecycleReachesChannelCallback() throws Exception {
        // The callback is set only after startup, so the startup lifecycle calls are not recorded.
        // The list holds only the transitions driven below.
        ActivityController<MainActivity> controller = startMain(true);
        MainActivity main = controller.get();
        List<String> calls = new ArrayList<>();
        // One dynamic proxy answers every IActivityCallback method. Each call must carry main as
        // its last argument and is recorded by name, so a single list captures the order in which
        // MainActivity relays its lifecycle.
        _65SDK.getInstance().setActivityCallback((IActivityCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IActivityCallback.class}, (proxy, method, args) -> {
                    assertSame(main, args[args.length - 1]);
                    // Only calls with more than two arguments get their first two appended.
                    // onActivityResult(7, 1, data, activity) becomes "onActivityResult[7, 1]",
                    // while shorter calls record just the name.
                    calls.add(method.getName() + (args.length > 2 ? Arrays.asList(args).subList(0, 2) : ""));
                    return null;
                }));
        // restart() from the stopped state produces onRestart and then onStart before onResume,
        // which is why those three sit together in the expected list.
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent("game"));
        // Robolectric hands request code 7 and result code 1 straight to onActivityResult, with no
        // Intent.
        shadowOf(main).callOnActivityResult(7, 1, null);
        Configuration landscape = new Configuration(main.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The expected list has a single onConfigurationChanged here, with no pause or destroy.
        // The test therefore relies on the activity being kept across the orientation change
        // rather than recreated.
        controller.configurationChange(landscape);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onActivityResult[7, 1]", "onConfigurationChanged", "onPause", "onStop", "onDestroy"), calls);
    }

    @Test
    public void requestsAreSignedWithThePrivateKey() throws Exception {
        startMain(true);
        // TreeMap sorts by key, so b=2 put before a=1 still signs as "1&2", the order the expected
        // digest was built from.
        TreeMap<String, String> values = new TreeMap<>();
        values.put("b", "2");
        values.put("a", "1");
        // md5("login&1&2" + PrivateKey), worked out by hand with md5sum
        assertEquals("9eb009dba2a4723d6f07d1f4b81b8f75", ParamsUtil.encryption("login", values, app()));

        // initMap fills this map in place. The test then reads back the ids, the channel type, the
        // device JSON and the sign that it added.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", "role");
        params.put("roleid", "r1");
        ParamsUtil.initMap(params, activity(), _65SDK.getInstance().getSDKParams());
        assertEquals("1", params.get("cid"));
        assertEquals("101", params.get("gid"));
        assertEquals("guopan", params.get("ctype"));
        JSONObject phone = new JSONObject(params.get("jsondata"));
        assertEquals(android.os.Build.MODEL, phone.getString("phone_model"));
        assertEquals("1.0", phone.getString("versionName"));
        // The sign is recomputed separately: drop action and sign, sort the rest by key, then sign
        // with the "role" action. A match shows the sign covers every other field, including those
        // that initMap itself added.
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.remove("action");
        String sign = signed.remove("sign");
        assertEquals(ParamsUtil.encryption("role", signed, app()), sign);
    }

    @Test
    public void imeiFallsBackAndIsKept() {
        // getIMEI prefers ANDROID_ID, then the device id, the SIM serial and the subscriber id. It
        // keeps its answer through SharedPreferencesHelper, which is why the stored id is cleared
        // before each fresh lookup.
        ContentResolver resolver = app().getContentResolver();
        ShadowTelephonyManager phone = shadowOf(app().getSystemService(TelephonyManager.class));
        // Granted so that the telephony getters used by the fallbacks are allowed to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        phone.setDeviceId("dev-1");
        phone.setSimSerialNumber("sim-1");
        phone.setSubscriberId("sub-1");
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "aid-1");
        // A non-empty ANDROID_ID wins over all three telephony ids.
        assertEquals("aid-1", ApplicationUtil.getIMEI(app()));

        // With ANDROID_ID empty, the loop walks the fallbacks. Pass 1 expects dev-1 and then
        // clears the device id. Pass 2 expects sim-1 and then also clears the SIM serial. Pass 3
        // expects sub-1.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "");
        String[] expected = {"dev-1", "sim-1", "sub-1"};
        for (String id : expected) {
            SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(app(), "");
            assertEquals(id, ApplicationUtil.getIMEI(app()));
            phone.setDeviceId(null);
            if (id.equals("sim-1")) {
                phone.setSimSerialNumber(null);
            }
        }
        // The stored id is not cleared this time, so the new ANDROID_ID aid-2 is ignored and the
        // kept sub-1 comes back.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "aid-2");
        assertEquals("sub-1", ApplicationUtil.getIMEI(app()));
    }

    @Test
    public void payPluginAnswersWhatItSupports() throws Exception {
        startMain(true);
        // The pay plug-in loaded at startup claims the pay type but not login. It lists init among
        // its functions but not refund.
        assertTrue(_65Pay.getInstance().isSupport("pay"));
        assertFalse(_65Pay.getInstance().isSupport("login"));
        assertTrue(_65Pay.getInstance().isSupportFunction("init"));
        assertFalse(_65Pay.getInstance().isSupportFunction("refund"));
    }

    @Test
    public void noscrooleWebviewGrowsToItsContent() throws Exception {
        MainActivity main = startMain(true).get();
        // The child is 3000 px tall while the parent allows at most 500 px. A measured height of
        // at least 3000 shows that NoscrooleWebview sizes itself to its content instead of keeping
        // to the AT_MOST limit.
        NoscrooleWebview web = new NoscrooleWebview(main);
        View content = new View(main);
        content.setMinimumHeight(3000);
        web.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        web.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertTrue(web.getMeasuredHeight() >= 3000);
    }
}
