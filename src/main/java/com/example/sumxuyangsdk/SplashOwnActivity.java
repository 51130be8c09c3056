/*
 * Shows a full-screen splash layout with the screen kept on, then after a fixed delay opens
 * MainActivity and finishes itself. The layout is found by name at run time rather than through a
 * generated R field.
 */
package com.example.sumxuyangsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SplashOwnActivity extends Activity {

    private final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);    // hide title bar of APP
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // getIdentifier returns 0 if no layout of this name exists in the app package, and
        // setContentView then fails.
        setContentView(getResources().getIdentifier("x7_act_splash","layout",getPackageName()));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The Handler is created on the main thread, so the posted Runnable runs on the UI thread
        // after the 2000 ms delay.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                Intent intent = new Intent(SplashOwnActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();

                Log.e(TAG, "startActivity");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            }
        }, 2000);
    }
}
