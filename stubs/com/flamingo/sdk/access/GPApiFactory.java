package com.flamingo.sdk.access;

import android.app.Activity;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served):
 * only the members that guopanSDK calls.
 */
public class GPApiFactory {
    private static final GPApi api = new GPApi();

    public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
        callback.onCallBack(api);
    }
}
