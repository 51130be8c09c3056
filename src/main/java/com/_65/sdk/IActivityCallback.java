/*
 * Receives Activity lifecycle events that _65SDK forwards to the one callback set through
 * setActivityCallback. Each event carries an Activity: _65SDK passes the Activity stored by init
 * for most events, and the caller's own Activity for onCreate, onNewIntent and
 * onConfigurationChanged.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface IActivityCallback {

    void onActivityResult(int requestCode, int resultCode, Intent intent, Activity activity);

    void onCreate(Bundle bundle, Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onNewIntent(Intent intent, Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onBackPressed(Activity activity);

    void onConfigurationChanged(Configuration configuration, Activity activity);
}
