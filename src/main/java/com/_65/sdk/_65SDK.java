/*
 * Process-wide singleton that the game calls into. init stores the Activity, loads SDKParams
 * through PluginFactory and then starts the user and pay plugins, in that order. Result methods
 * pass results on to the single I65SDKListener, and lifecycle methods pass events on to the single
 * IActivityCallback; while neither is set, these calls are dropped. Setting a new listener or
 * callback replaces the previous one. runOnMainThread queues work on the main looper.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com._65.sdk.plugin._65Pay;
import com._65.sdk.plugin._65User;

public class _65SDK {

    private static _65SDK instance;

    /**
     * The Activity given to init. Most lifecycle forwarding passes this one rather than an
     * Activity supplied by the caller.
     */
    private Activity context;
    private SDKParams sdkParams;
    private I65SDKListener listener;
    private IActivityCallback activityCallback;
    /**
     * Bound to the main looper at construction, so runOnMainThread posts there from any thread.
     */
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private _65SDK() {
    }

    public static _65SDK getInstance() {
        if (instance == null) {
            instance = new _65SDK();
        }
        return instance;
    }

    /**
     * 加载 SDK 参数, 再初始化用户和支付插件
     */
    public void init(Activity activity) {
        this.context = activity;
        // Params are set before the plugins start, so code that reaches getSDKParams during plugin
        // setup finds them instead of null.
        this.sdkParams = PluginFactory.getInstance().getSDKParams(activity);
        // If no user plugin loads, _65User skips its later calls.
        _65User.getInstance().init();
        _65Pay.getInstance().init();
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public String getGameID() {
        // Throws NullPointerException if init has not run, because sdkParams is still null; a
        // missing GameID key gives null.
        return sdkParams.getString("GameID");
    }

    public String getOtherParams() {
        return sdkParams.getString("otherParams");
    }

    public void setSDKListener(I65SDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    public void runOnMainThread(Runnable runnable) {
        // post only queues the runnable, so it runs later even when called on the main thread,
        // never inline.
        mainThreadHandler.post(runnable);
    }

    /**
     * Each result method passes code and msg through unchanged. With no listener set, the result
     * is lost, not queued for later.
     */
    public void onInitResult(int code, String msg) {
        if (listener != null) {
            listener.onInitResult(code, msg);
        }
    }

    public void onLoginResult(int code, String msg) {
        if (listener != null) {
            listener.onLoginResult(code, msg);
        }
    }

    public void onLogoutResult(int code, String msg) {
        if (listener != null) {
            listener.onLogoutResult(code, msg);
        }
    }

    public void onSwitchAccount(int code, String msg) {
        if (listener != null) {
            listener.onSwitchAccount(code, msg);
        }
    }

    public void onPayResult(int code, String msg) {
        if (listener != null) {
            listener.onPayResult(code, msg);
        }
    }

    public void onExit(int code, String msg) {
        if (listener != null) {
            listener.onExit(code, msg);
        }
    }

    public void onAntiAddiction(int code, String msg) {
        if (listener != null) {
            listener.onAntiAddiction(code, msg);
        }
    }

    /**
     * onCreate, onNewIntent and onConfigurationChanged pass the caller's Activity, which may
     * differ from the one given to init.
     */
    public void onCreate(Bundle bundle, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onCreate(bundle, activity);
        }
    }

    /**
     * Forwards the Activity stored by init, so before init these callbacks receive null.
     */
    public void onStart() {
        if (activityCallback != null) {
            activityCallback.onStart(context);
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart(context);
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume(context);
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause(context);
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop(context);
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy(context);
        }
    }

    public void onNewIntent(Intent intent, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent, activity);
        }
    }

    /**
     * Supplies the stored Activity as the last argument that IActivityCallback expects.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data, context);
        }
    }

    public void onConfigurationChanged(Configuration newConfig, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig, activity);
        }
    }
}
