/*
 * Bottom-anchored consent dialog that covers half the screen height and cannot be dismissed by
 * Back or by touching outside. It shows a fixed description and two links, each opening an
 * xyPrivacyButtomDialog: type 1 for the privacy policy and type 2 for the service agreement. The
 * agree and disagree buttons only forward to the OnDialogButtonClickListener and do not dismiss
 * the dialog, so the listener decides what happens next. That listener must be set through
 * setOnButtonClickListener before the user taps either button. Layout and view ids are looked up
 * by name in the host package at run time.
 */
package com.example.sumxuyangsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com._65.sdk.utils.ResourceHelper;

public class xyPrivacyAgreementButtomDialog extends Dialog {
    /**
     * Callback for the two consent buttons; each method is called once per tap on the matching
     * button.
     */
    public interface OnDialogButtonClickListener {
        void okButtonClick();
        void cancelButtonClick();
    }
    private Context mActivity;
    /**
     * Null until setOnButtonClickListener is called; the button handlers call it without a null
     * check.
     */
    private OnDialogButtonClickListener buttonClickListner;
    private String agreementDescription = "  感谢您使用本游戏，我们非常重视保护用户的个人信息和隐私。您可以通过以下服务协议与隐私政策了解我们收集、使用、存储用户个人信息的情况，以及您所享有的相关权利。敬请您在使用本应用服务前，务必阅读并同意我们的协议，请您勾选并点击\"同意”开始使用我们的产品和服务，我们将尽全力保护您的个人信息安全。";
    public xyPrivacyAgreementButtomDialog(@NonNull Context context) {
        super(context, ResourceHelper.getStyleId(context, "xy_privacy_agreement_dialog"));
        this.mActivity = context;
    }
    /**
     * Uses the same dialog style as the one-argument constructor; the int argument is not stored.
     */
    public xyPrivacyAgreementButtomDialog(@NonNull Context context,int reason) {
        super(context, ResourceHelper.getStyleId(context, "xy_privacy_agreement_dialog"));
        this.mActivity = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //也可以动态布局替代
        setContentView(mActivity.getResources().getIdentifier("xy_privacy_agree_dialog", "layout", mActivity.getPackageName()));
        // With both cancel paths off, the user can only leave the dialog through the buttons,
        // which in turn rely on the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            WindowManager.LayoutParams attributes = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // The height is half the raw display height; for example, 1920 px gives (int)(1920 *
            // 0.5) = 960 px. The width fills the screen.
            attributes.height = (int) (d.getHeight() * 0.5);
            window.setAttributes(attributes);
        }
        TextView agreementDiscriptionTx = findViewById(mActivity.getResources().getIdentifier("xy_privacyandservice_content_tx", "id", mActivity.getPackageName()));
        agreementDiscriptionTx.setText(agreementDescription);
        //隐私协议
        TextView privacyAgreementTx = findViewById(mActivity.getResources().getIdentifier("xy_privacyagree_tx", "id", mActivity.getPackageName()));
        privacyAgreementTx.setText("<<隐式政策>>");
        privacyAgreementTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes the child dialog load the privacy page. The child dialog stacks on
                // top of this one, and this one stays open underneath.
                new xyPrivacyButtomDialog(mActivity,1).show();
            }
        });
        //服务协议
        TextView serverAgreementTx = findViewById(mActivity.getResources().getIdentifier("xy_serviceagree_tx", "id", mActivity.getPackageName()));
        serverAgreementTx.setText("<<服务协议>>");
        serverAgreementTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 makes the child dialog load the service-agreement page.
                new xyPrivacyButtomDialog(mActivity,2).show();
            }
        });
        TextView okBtn = findViewById(mActivity.getResources().getIdentifier("xy_privacyagree_agree_tx", "id", mActivity.getPackageName()));
        TextView cancelBtn = findViewById(mActivity.getResources().getIdentifier("xy_privacyagree_noagree_tx", "id", mActivity.getPackageName()));
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not dismiss this dialog; closing it is left to the listener.
                buttonClickListner.okButtonClick();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClickListner.cancelButtonClick();
            }
        });

    }
    /**
     * 设置 dialog 按钮点击监听器
     * */
    public void  setOnButtonClickListener(OnDialogButtonClickListener clicklistener) {
        this.buttonClickListner = clicklistener;
    }
}
