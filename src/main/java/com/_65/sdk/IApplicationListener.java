/*
 * Hooks that _65Application calls after its own super call, but only when the Application subclass
 * itself implements this interface.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {

    void onProxyAttachBaseContext(Context base);

    void onProxyCreate(Application application);

    void onProxyConfigurationChanged(Configuration newConfig);
}
