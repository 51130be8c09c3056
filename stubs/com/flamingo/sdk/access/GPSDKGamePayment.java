package com.flamingo.sdk.access;

import android.app.Activity;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served):
 * only the members that guopanSDK calls.
 */
public class GPSDKGamePayment {
    public float mItemPrice;
    public String mItemName;
    public String mPaymentDes;
    public String mItemId;
    public int mItemCount;
    public String mPlayerId;
    public String mPlayerNickName;
    public Activity mCurrentActivity;
    public String mSerialNumber;
    public String mReserved;
    public String mServerId;
    public String mServerName;
    public float mRate;
}
