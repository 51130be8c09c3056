package com.example.sumxuyangsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class SplashOwnActivity extends Activity {

    private final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Activity activity = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);    // hide title bar of APP
        super.onCreate(savedInstanceState);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.getWindow().getDecorView().setSystemUiVisibility(6);
        activity.setContentView(activity.getResources().getIdentifier("x7_act_splash","layout",activity.getPackageName()));
        activity.getWindow().setFlags(1024, 1024);

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                Intent intent = new Intent(SplashOwnActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                Log.e(TAG, "startActivity");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            }
        }, 2000);
    }
}
