/*
 * IPay that forwards pay to guopanSDK together with the Activity given at construction. It reports
 * only "pay" as supported.
 */
package com._65.sdk;

import android.app.Activity;

import java.util.Arrays;

public class guopanPay implements IPay {

    private Activity activity;

    /*
        GP的sdk支持的方法
     */
    private String[] supportedMethods = {"pay"};

    public guopanPay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Exact, case-sensitive match against the list, so "Pay" or null give false.
        return Arrays.asList(supportedMethods).contains(methodName);
    }

    @Override
    public void pay(PayParams data) {
        guopanSDK.getInstance().pay(activity, data);
    }
}
