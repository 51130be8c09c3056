/*
 * Bottom-anchored dialog, half the screen high, that shows one of two fixed web pages in a
 * WebView. The page is chosen by the type passed to the two-argument constructor. It has
 * JavaScript and DOM storage enabled, keeps every link inside the same WebView, and cancels any
 * page load that hits a certificate error. Its back image stops the WebView, clears it, destroys
 * it and then dismisses the dialog.
 */
package com.example.sumxuyangsdk;

import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com._65.sdk.utils.ResourceHelper;

public class xyPrivacyButtomDialog extends Dialog {
    private Context mActivity;
    /**
     * Selects the page: 1 is the privacy page, 2 is the service agreement; any other value,
     * including the default 0 from the one-argument constructor, leaves the URL empty.
     */
    private int type;
    public xyPrivacyButtomDialog(@NonNull Context context) {
        super(context, ResourceHelper.getStyleId(context, "xy_privacy_agreement_dialog"));
        this.mActivity = context;
    }
    public xyPrivacyButtomDialog(@NonNull Context context,int reason) {
        super(context, ResourceHelper.getStyleId(context, "xy_privacy_agreement_dialog"));
        this.mActivity = context;
        this.type = reason;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //也可以动态布局替代
        setContentView(mActivity.getResources().getIdentifier("xy_user_server_dialog", "layout", mActivity.getPackageName()));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            WindowManager.LayoutParams attributes = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Half the raw display height, for example 2400 px giving 1200 px, at full width.
            attributes.height = (int) (d.getHeight() * 0.5);
            window.setAttributes(attributes);
        }
        String url = "";
        // Type 2 is checked first, but the two branches are exclusive, so the order does not
        // change the result.
        if (type==2) {
            url = "http://apks.site-two.example/protocol/%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html";
        } else if (type == 1) {
            url = "http://www.site-one.example/privacy.html";
        }
        final WebView xy_userservice_content_tx = findViewById(mActivity.getResources().getIdentifier("xy_userservice_content_tx", "id", mActivity.getPackageName()));
        WebSettings settings =  xy_userservice_content_tx.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        xy_userservice_content_tx.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load when the certificate is rejected, so the page stays
                // unloaded instead of showing the content.
                handler.cancel(); // 拒绝无效证书
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the dialog rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        xy_userservice_content_tx.loadUrl(url);
        ImageView goBackBntImage = findViewById(mActivity.getResources().getIdentifier("xy_back_privacyserver_dialog_img", "id", mActivity.getPackageName()));
        goBackBntImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebView is stopped and cleared before destroy, because it must not be used
                // after destroy; dismiss comes last.
                xy_userservice_content_tx.stopLoading();
                xy_userservice_content_tx.clearFormData();
                xy_userservice_content_tx.clearCache(true);
                xy_userservice_content_tx.clearHistory();
                xy_userservice_content_tx.clearView();
                xy_userservice_content_tx.removeAllViews();
                xy_userservice_content_tx.destroy();
                dismiss();
            }
        });
    }

}
