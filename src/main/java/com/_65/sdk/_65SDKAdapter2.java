/*
 * Base class for channel adapters. initSDK(Activity, SDKParams) copies the common params into
 * fields, sends a one-time activation request, and then hands off to the subclass through
 * parseSDKParams and initSDK(Activity), in that order. The static fields are shared by every
 * adapter and are overwritten on each initSDK call. subRoleMsg posts role data to roleUrl, so
 * initSDK must run first. Both requests go through ReqTask, and isSuccess judges their replies.
 */
package com._65.sdk;

import android.app.Activity;
import android.util.Log;

import com._65.sdk.utils.ApplicationUtil;
import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 渠道 SDK 适配的基类: 读取公共参数, 上报激活与角色, 再交给渠道初始化
 */
public abstract class _65SDKAdapter2 {

    public static String cver;
    public static String aid;
    public static String cpsId;
    public static String devicetoken;
    /**
     * 渠道价格比例
     */
    public static int priceChannelRatio = 1;

    protected Activity context;
    protected String loginUrl;
    protected String gid;
    protected String ctype;
    private String roleUrl;

    public void initSDK(final Activity activity, SDKParams params) {
        this.context = activity;
        loginUrl = params.getString("loginUrl");
        roleUrl = params.getString("roleUrl");
        gid = params.getString("GameID");
        ctype = params.getString("ctype");
        cver = params.getString("cver");
        aid = params.getString("aid");
        cpsId = params.getString("cpsid");
        devicetoken = ApplicationUtil.getIMEI(activity);
        // 首次安装上报激活, 服务端确认后不再上报
        if (SharedPreferencesHelper.getInstance().getFirstInstallFlag(activity)) {
            // The request is asynchronous, so the subclass setup below runs without waiting for
            // it. The flag is cleared only when the reply code is "0", so a failed or unreadable
            // reply leaves it set and activation is sent again on the next initSDK.
            new ReqTask(new AsynTaskDelegate() {
                @Override
                public void execute(String result) {
                    if (isSuccess(result)) {
                        SharedPreferencesHelper.getInstance().setFirstInstallFlag(activity, false);
                    }
                }
            }, ParamsUtil.activeMap("active", params), params.getString("activeUrl")).execute();
        }
        // The subclass reads its own keys here, before its initSDK(Activity) needs them.
        parseSDKParams(params);
        initSDK(activity);
    }

    /**
     * 把角色信息签名后上报到 65 服务端
     */
    public void subRoleMsg(UserExtraData extraData) {
        // LinkedHashMap keeps insertion order, unlike a plain HashMap, so the fields stay in the
        // order they are written here.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("action", "role");
        // s_uid is the value AsynTaskDelegateBase saves after a successful login.
        params.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(context));
        // Concatenating "" turns a number into text, so 12 becomes "12".
        params.put("serverid", extraData.getServerID() + "");
        params.put("servername", extraData.getServerName());
        params.put("roleid", extraData.getRoleID());
        params.put("rolename", extraData.getRoleName());
        params.put("rolelevel", extraData.getRoleLevel());
        params.put("roletype", extraData.getDataType() + "");
        params.put("createtime", extraData.getCreateRoleTime() + "");
        // Adds the shared params after the role fields. It reads SDKParams from _65SDK, not the
        // params object passed to initSDK.
        ParamsUtil.initMap(params, context, _65SDK.getInstance().getSDKParams());
        new ReqTask(new AsynTaskDelegate() {
            @Override
            public void execute(String result) {
                // The outcome is only logged; a failed role report is not retried.
                Log.e("65SDK", "subRoleMsg " + (isSuccess(result) ? "success" : "fail"));
            }
        }, params, roleUrl).execute();
    }

    /**
     * Success means a JSON object whose code field reads as "0". {"code":0} passes because
     * optString converts the number, while null, bad JSON or a missing code all give false.
     */
    private static boolean isSuccess(String result) {
        try {
            return "0".equals(new JSONObject(result).optString("code"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Called by initSDK, with the same params, before initSDK(Activity).
     */
    protected abstract void parseSDKParams(SDKParams params);

    protected abstract void initSDK(Activity activity);

    public abstract void login(Activity context);

    public abstract void pay(Activity context, PayParams params);

    public abstract void logout(Activity context);

    public abstract void switchLogin();

    public abstract void submitExtraData(UserExtraData extraData);

    public abstract void showSdkFloatWindow();

    public abstract void hideSdkFloatWindow();

    public abstract void onAntiAddiction();

    public abstract void exit();
}
