package com.flamingo.sdk.access;

import android.app.Activity;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served).
 * No login screen, cashier or exit box: the answers that a player would give are the fields below,
 * which only a caller's own code sets, and the account events are fired by fireLogout / fireSwitchAccount.
 */
public class GPApi implements IGPApi {
    /** 登录后给出的帐号 */
    public static String account = "10001";
    /** 下一次登录的结果 (0 成功, 1 失败), 用过后恢复为 0 */
    public static int nextLoginResult = 0;
    /** 下一次支付的结果 (0 已支付), 用过后恢复为 1 (未支付) */
    public static int nextPayResult = 1;
    /** 退出框的结果 (1 确认退出, 6 调用退出框失败) */
    public static int exitResult = 1;
    /** 实名信息 */
    public static boolean certified;
    public static int age;
    /** 最近一次支付与角色上报 */
    public static GPSDKGamePayment lastPayment;
    public static GPSDKPlayerInfo lastPlayerInfo;

    private static IGPSDKInnerEventObserver eventObserver;
    private boolean initialized;
    private String loginUin;
    private String loginToken;

    public static void fireLogout() {
        eventObserver.onSdkLogout();
    }

    public static void fireSwitchAccount() {
        eventObserver.onSdkSwitchAccount();
    }

    @Override
    public void setLogOpen(boolean open) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
        initialized = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = initialized ? 0 : 1;
        obsv.onInitFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        eventObserver = observer;
    }

    @Override
    public void login(Activity activity, IGPUserObsv obsv) {
        GPUserResult result = new GPUserResult();
        result.mErrCode = initialized ? nextLoginResult : 1;
        nextLoginResult = 0;
        if (result.mErrCode == 0) {
            loginUin = account;
            loginToken = UUID.randomUUID().toString();
        }
        obsv.onFinish(result);
    }

    @Override
    public String getLoginUin() {
        return loginUin;
    }

    @Override
    public String getLoginToken() {
        return loginToken;
    }

    @Override
    public void logout() {
        loginUin = null;
        loginToken = null;
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        lastPayment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = loginUin == null ? 1 : nextPayResult;
        nextPayResult = 1;
        obsv.onPayFinish(result);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        lastPlayerInfo = info;
        GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
        result.mResultCode = TextUtils.isEmpty(info.mPlayerId) || TextUtils.isEmpty(info.mServerId) ? 1 : 0;
        obsv.onUploadFinish(result);
    }

    @Override
    public void queryCertInfo(IGPQueryCertInfoObsv obsv) {
        GPQueryCertInfo info = new GPQueryCertInfo();
        info.mHasCertified = certified;
        info.mAge = age;
        obsv.onQueryCertInfoFinish(new GPQueryCertResult(), info);
    }

    @Override
    public void exit(IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = exitResult;
        obsv.onExitFinish(result);
    }
}
