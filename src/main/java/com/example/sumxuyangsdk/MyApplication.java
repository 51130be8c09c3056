/*
 * Application subclass plugged into the _65Application proxy lifecycle. It logs the attach and
 * create callbacks. On create, it starts a background thread that prepares the QbSdk web engine.
 * The configuration-change hook does nothing.
 */
package com.example.sumxuyangsdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com._65.sdk.IApplicationListener;
import com._65.sdk._65Application;
import com.tencent.smtt.sdk.QbSdk;

public class MyApplication extends _65Application implements IApplicationListener {

    @Override
    public void onProxyAttachBaseContext(Context base) {
        Log.w("xy", "onProxyAttachBaseContext");
    }

    @Override
    public void onProxyCreate(final Application application) {
        Log.w("xy","onProxyCreate");

        // Engine setup runs on its own thread, so onProxyCreate returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QbSdk.setDownloadWithoutWifi(true);//x5内核高版本下载无wifi情况
                // Both callbacks are empty, so the engine's init result is never checked or acted
                // on.
                QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                    @Override
                    public void onViewInitFinished(boolean b) {
                    }
                    @Override
                    public void onCoreInitFinished() {
                    }
                };
                // The application is captured as a final variable so the anonymous thread can pass
                // it as the init context.
                QbSdk.initX5Environment(application,cb);
            }
        }).start();

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

}
