/*
 * Relays three Application lifecycle calls to IApplicationListener, but only when a subclass also
 * implements that interface. A plain _65Application relays nothing.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 把 Application 的生命周期交给子类实现的 IApplicationListener
 */
public class _65Application extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        // super runs first, so the base context is attached before the listener sees it; the
        // listener gets the same base argument rather than this.
        super.attachBaseContext(base);
        if (this instanceof IApplicationListener) {
            ((IApplicationListener) this).onProxyAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        // Passes this as the Application, so the listener receives the running subclass instance.
        super.onCreate();
        if (this instanceof IApplicationListener) {
            ((IApplicationListener) this).onProxyCreate(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this instanceof IApplicationListener) {
            ((IApplicationListener) this).onProxyConfigurationChanged(newConfig);
        }
    }
}
