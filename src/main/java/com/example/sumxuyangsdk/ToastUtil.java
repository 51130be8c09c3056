/*
 * Static helpers that show a short toast, either at the default position or pinned near the top of
 * the screen.
 */
package com.example.sumxuyangsdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static final String TAG = "ToastUtil";

    public static void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }
    public static void showTopToast(final Context c, final String msg) {
        Toast toastView = Toast.makeText(c,msg,Toast.LENGTH_SHORT);
        // Places the toast at the top edge, shifted 20 pixels down and not shifted sideways.
        toastView.setGravity(Gravity.TOP,0,20);
        toastView.show();
    }
}
