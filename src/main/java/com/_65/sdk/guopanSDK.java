/*
 * Connects the GP SDK (IGPApi) to the _65SDK callback layer. initSDK gets the API handle
 * asynchronously and initialises it, and most later calls use mGpApi on the assumption that this
 * callback has already run. Login and payment each add round trips to the host server through
 * ReqTask: login sends the uin and token to loginUrl, while pay asks check_pay.php, then
 * create_order.php, and only then opens the GP purchase. submitExtraData caches server and role
 * values that pay falls back on when PayParams leaves them empty. Results from the GP observers
 * are turned into numeric codes passed to _65SDK.getInstance().
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.OtherUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.Phoneuitl;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPQueryCertInfo;
import com.flamingo.sdk.access.GPQueryCertResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPQueryCertInfoObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through getInstance(). Its fields hold configuration from parseSDKParams, the API handle
 * from initSDK and role data from submitExtraData, and the callbacks below share them.
 */
public class guopanSDK extends _65SDKAdapter2 {
    /**
     * 游戏方分配的 GUOPAN 子渠道对应的 appid
     */
    private String mGuopanAPPID;

    /**
     * 游戏方分配的 SDK 对应当  appkey
     */
    private String mGuopanAPPkey;

    /**
     * Stays null until the GetGPApiForMarshmellow callback in initSDK runs. logout, exit,
     * submitExtraData and onAntiAddiction use it without a check, so they must only be called
     * after that callback.
     */
    private IGPApi mGpApi;

    /**
     * 登录完成之后返回的用户帐号
     */
    private String mLoginUin;

    /**
     * 登录完成之后返回的用户 Token
     */
    private String mLoginToken;

    private Activity activity;

    /**
     * Set to true only when init returns code 0. login checks it before touching mGpApi.
     */
    private boolean isSucess = false;
    /**
     * These four values are cached by submitExtraData. pay uses them when the matching PayParams
     * value is empty, so they are null until a role has been submitted.
     */
    private String mServerName;
    private String mRoleName;
    private String mRoleID;
    private String mServerID;
    /**
     * Holds the activeUrl with everything after its last slash removed. pay builds both order
     * endpoints on it.
     */
    private String hostUrl;

    private static guopanSDK instance;

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static guopanSDK getInstance() {
        if (instance == null) {
            instance = new guopanSDK();
        }
        return instance;
    }

    @Override
    protected void parseSDKParams(SDKParams params) {
        // Each key is optional. A missing key leaves its field unchanged, which is null on a fresh
        // instance.
        if (params.contains("guopanAPPID")) {
            mGuopanAPPID = params.getString("guopanAPPID");
        }
        if (params.contains("guopanAPPkey")) {
            mGuopanAPPkey = params.getString("guopanAPPkey");
        }
        if (params.contains("activeUrl")) {
            hostUrl = params.getString("activeUrl");
            // Keeps the text up to and including the last slash, so "a/b/active.php" becomes
            // "a/b/" and the endpoint names can be appended directly.
            hostUrl = hostUrl.substring(0, hostUrl.lastIndexOf("/") + 1);
        }
    }

    @Override
    protected void initSDK(final Activity activity) {
        this.activity = activity;
        // The API handle arrives in a callback, not as a return value. Initialisation therefore
        // finishes later, in mInitObsv, and not when initSDK returns.
        GPApiFactory.getGPApiForMarshmellow(activity, new com.flamingo.sdk.access.Callback() {

            @Override
            public void onCallBack(IGPApi igpApi) {
                mGpApi = igpApi;

                // 打开接口调试日志
                mGpApi.setLogOpen(true);

                // onCreate is called with the same activity before initSdk. initSdk uses the appid
                // and appkey read in parseSDKParams, so that method must have run before this
                // callback fires.
                mGpApi.onCreate(activity);
                mGpApi.initSdk(activity, mGuopanAPPID, mGuopanAPPkey, mInitObsv);
            }
        });

    }

    /**
     * SDK 初始化回调接口
     */
    private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {

        @Override
        public void onInitFinish(GPSDKInitResult initResult) {
            // Code 0 is the only success path. Codes 1, 2 and 3 all report init result 2, and any
            // other code reports nothing to _65SDK.
            switch (initResult.mInitErrCode) {
                case 0:
                    // 初始化成功，进行后续操作
                    _65SDK.getInstance().onInitResult(1, "init success");
                    isSucess = true;
                    // This observer is registered only after a successful init. A switch-account
                    // event and a logout event raised inside the SDK are handled the same way:
                    // each reports a switch-account result and then a logout result.
                    mGpApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {

                        @Override
                        public void onSdkSwitchAccount() {
                            Log.e("GPApi", "onSdkSwitchAccount");
                            _65SDK.getInstance().onSwitchAccount(35, "切换账号");
                            _65SDK.getInstance().onLogoutResult(8, "logout");
                        }

                        @Override
                        public void onSdkLogout() {
                            Log.e("GPApi", "onSdkLogout");
                            _65SDK.getInstance().onSwitchAccount(35, "切换账号");
                            _65SDK.getInstance().onLogoutResult(8, "logout");
                        }
                    });
                    // Registers an activity callback whose methods all do nothing, so no lifecycle
                    // event is forwarded to the GP API from here.
                    _65SDK.getInstance().setActivityCallback(new IActivityCallback() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent intent, Activity activity) {

                        }

                        @Override
                        public void onCreate(Bundle bundle, Activity activity) {

                        }

                        @Override
                        public void onStart(Activity activity) {

                        }

                        @Override
                        public void onPause(Activity activity) {

                        }

                        @Override
                        public void onResume(Activity activity) {

                        }

                        @Override
                        public void onNewIntent(Intent intent, Activity activity) {

                        }

                        @Override
                        public void onStop(Activity activity) {

                        }

                        @Override
                        public void onDestroy(Activity activity) {

                        }

                        @Override
                        public void onRestart(Activity activity) {

                        }

                        @Override
                        public void onBackPressed(Activity activity) {

                        }

                        @Override
                        public void onConfigurationChanged(Configuration configuration, Activity activity) {

                        }
                    });
                    break;
                case 1:
                    _65SDK.getInstance().onInitResult(2, "init fail");
                    break;
                case 2:
                    _65SDK.getInstance().onInitResult(2, "init fail");
                    break;
                case 3:
                    _65SDK.getInstance().onInitResult(2, "init fail");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void login(Activity context) {
        // If init has not succeeded yet, the user only sees a toast on the stored activity. No
        // login result is reported, so the caller has to call login again later.
        if (isSucess) {

            // 开始登录需要登录界面
            mGpApi.login(context, mUserObsv);
        } else {
            Toast.makeText(activity, "正在初始化中...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 调用登录窗口后会收到登录的回调
     */
    private IGPUserObsv mUserObsv = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult result) {
            // Code 0 continues to server verification and code 1 reports login result 5. Any other
            // code falls through without a callback.
            switch (result.mErrCode) {
                case 0:
                    // 获取登录信息，并将 Token 和 Uin 上报到服务端进行验证
                    mLoginUin = mGpApi.getLoginUin();
                    mLoginToken = mGpApi.getLoginToken();

                    JSONObject jsonObject = new JSONObject();
                    // put can only fail here on a JSON error. If it does, the stack trace is
                    // printed and the partly filled object is still sent.
                    try {
                        jsonObject.put("loginUin", mLoginUin);
                        jsonObject.put("loginToken", mLoginToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // ParamsUtil.loginMap wraps the JSON text and the request is posted to
                    // loginUrl. The reply goes to AsynTaskDelegateBase, so this observer reports
                    // no login result itself.
                    ReqTask checkSignValue = new ReqTask(new AsynTaskDelegateBase(), ParamsUtil.loginMap(jsonObject.toString()), loginUrl);
                    checkSignValue.execute();


                    break;
                case 1:
                    _65SDK.getInstance().onLoginResult(5, "1" + result.toString());
                    break;
            }
        }
    };

    @Override
    public void pay(final Activity context, final PayParams params) {
        // 初始化需要配置的购买参数
        final GPSDKGamePayment payParam = new GPSDKGamePayment();
        // 价格
        payParam.mItemPrice = Float.valueOf(params.getPrice());
        String productId = params.getProductId();
        // 购买物品名称
        if (!TextUtils.isEmpty(params.getProductName())) {
            payParam.mItemName = params.getProductName();
            payParam.mPaymentDes = params.getProductName();
        } else if (!TextUtils.isEmpty(params.getProductDesc())) {
            payParam.mItemName = params.getProductDesc();
            payParam.mPaymentDes = params.getProductDesc();
        } else {
            payParam.mPaymentDes = payParam.mItemPrice + "元宝";
            payParam.mItemName = payParam.mItemPrice + "元宝";
        }
        // 商品 Id，为空时使用价格
        if (TextUtils.isEmpty(productId)) {
            payParam.mItemId = payParam.mItemPrice + "";
        } else {
            payParam.mItemId = productId;
        }


        // 购买的数量
        int buyNum = params.getBuyNum();
        // A zero or negative count becomes 1. A count of 3 passes through unchanged.
        if (buyNum <= 0) {
            payParam.mItemCount = 1;
        } else {
            payParam.mItemCount = buyNum;

        }
        // For gid "670" or "682" the count is forced to 1 whatever buyNum says.
        if (gid.equals("670") || gid.equals("682")){
            payParam.mItemCount = 1;
        }
        // 玩家的id
        String roleId = params.getRoleId();
        String roleName = params.getRoleName();
        // An empty role id or name in PayParams falls back to the value cached by submitExtraData.
        if (TextUtils.isEmpty(roleId)) {
            payParam.mPlayerId = mRoleID;
        } else {
            payParam.mPlayerId = roleId;
        }
        if (TextUtils.isEmpty(roleName)) {
            payParam.mPlayerNickName = mRoleName;
        } else {
            payParam.mPlayerNickName = roleName;
        }

        // 所在 Activity
        payParam.mCurrentActivity = activity;

        // 游戏方提供的订单号
        payParam.mSerialNumber = params.getOrderID();

        // 游戏方提供的扩展字段
        payParam.mReserved = params.getExtension();

        // If no server id is given, the cached id is used. Concatenating it with "" turns a null
        // cache into the text "null".
        if (!TextUtils.isEmpty(params.getServerId())) {
            payParam.mServerId = params.getServerId();
        } else {
            payParam.mServerId = "" + mServerID;
        }
        payParam.mServerName = params.getServerName();
        payParam.mRate = params.getRatio();
        // One map is built here and sent unchanged to both check_pay.php and create_order.php.
        final Map<String, String> infoMap = new HashMap<>();
        infoMap.put("ctype", ctype);
        infoMap.put("gid", gid);
        infoMap.put("orderId", params.getOrderID());
        infoMap.put("other", params.getExtension());
        infoMap.put("productID", params.getProductId());
        infoMap.put("price", params.getPrice() + "");
        infoMap.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(context));
        infoMap.put("uid", SharedPreferencesHelper.getInstance().getUserChannelId(context));

        try {
            // Product name and description are UTF-8 URL-encoded, using the same fallback order as
            // above. When both are empty, the fixed text "钻石" is encoded instead.
            if (!TextUtils.isEmpty(params.getProductName())) {
                infoMap.put("productName", URLEncoder.encode(params.getProductName(), "utf-8"));
                infoMap.put("productDesc", URLEncoder.encode(params.getProductName(), "utf-8"));

            } else if (!TextUtils.isEmpty(params.getProductDesc())) {
                infoMap.put("productName", URLEncoder.encode(params.getProductDesc(), "utf-8"));
                infoMap.put("productDesc", URLEncoder.encode(params.getProductDesc(), "utf-8"));

            } else {
                infoMap.put("productName", URLEncoder.encode("钻石", "utf-8"));
                infoMap.put("productDesc", URLEncoder.encode("钻石", "utf-8"));

            }
            if (!TextUtils.isEmpty(params.getServerId())) {
                infoMap.put("serverid", params.getServerId());
            } else {
                infoMap.put("serverid", "" + mServerID);
            }
            // The server name is URL-encoded only when OtherUtil.isChinese reports true; otherwise
            // it is sent as is.
            if (!TextUtils.isEmpty(params.getServerName())) {
                if (OtherUtil.isChinese(params.getServerName()))
                    infoMap.put("servername", URLEncoder.encode(params.getServerName(), "utf-8"));
                else
                    infoMap.put("servername", params.getServerName());

            } else {
                if (OtherUtil.isChinese(mServerName))
                    infoMap.put("servername", URLEncoder.encode(mServerName, "utf-8"));
                else
                    infoMap.put("servername", "" + mServerName);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The role id is never encoded. The role name below follows the same rule as the server
        // name.
        if (!TextUtils.isEmpty(params.getRoleId())) {
            infoMap.put("roleid", params.getRoleId());
        } else {
            infoMap.put("roleid", "" + mRoleID);
        }
        try {
            if (!TextUtils.isEmpty(params.getRoleName())) {
                if (OtherUtil.isChinese(params.getRoleName())) {
                    infoMap.put("rolename", URLEncoder.encode(params.getRoleName(), "utf-8"));
                } else {
                    infoMap.put("rolename", params.getRoleName());
                }
            } else {
                if (OtherUtil.isChinese(mRoleName))
                    infoMap.put("rolename", URLEncoder.encode(mRoleName, "utf-8"));
                else
                    infoMap.put("rolename", "" + mRoleName);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // First request: a "code" of "0" from check_pay.php lets payment continue. Any other code
        // only shows a toast and reports no pay result.
        ReqTask signReqTask = new ReqTask(new AsynTaskDelegate() {
            @Override
            public void execute(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if ("0".equals(code)) {

                        // Second request: create_order.php under "api/guopan/" plus cver. Only a
                        // "0" code here opens the GP purchase, which uses the payParam built
                        // before both requests.
                        ReqTask signReqTaskorder = new ReqTask(new AsynTaskDelegate() {
                            @Override
                            public void execute(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String code = jsonObject.optString("code");
                                    if (TextUtils.equals("0", code)) {

                                        mGpApi.buy(payParam, mPayObsv);
                                    } else {
                                        Toast.makeText(context, "支付参数错误,请重新下单", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    _65SDK.getInstance().onPayResult(11, "支付失败" + e.toString());
                                }
                            }
                        }, infoMap, hostUrl + "api/guopan/" + cver + "/create_order.php");
                        signReqTaskorder.execute();
                    } else {
                        Toast.makeText(context, "当前已经禁止支付,请联系客服", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    _65SDK.getInstance().onPayResult(11, "支付失败" + e.toString());
                }
            }
        }, infoMap, hostUrl + "check_pay.php");
        signReqTask.execute();

    }

    /**
     * 获取通道的支付结果
     */
    private IGPPayObsv mPayObsv = new IGPPayObsv() {
        @Override
        public void onPayFinish(GPPayResult payResult) {
            // A null result returns without any callback, so the caller hears nothing for that
            // purchase.
            if (payResult == null) {
                return;
            }
            // Only codes 0 and 7 report result 10 with a success message. Every other code, listed
            // or not, reports 11 with the code in the text followed by payResult.toString().
            switch (payResult.mErrCode) {
                case 1000:
                    _65SDK.getInstance().onPayResult(11, "支付失败1000" + payResult.toString());
                    break;
                case -2:
                    _65SDK.getInstance().onPayResult(11, "支付失败-2" + payResult.toString());
                    break;
                case -1:
                    _65SDK.getInstance().onPayResult(11, "支付失败-1" + payResult.toString());
                    break;
                case 0:
                    _65SDK.getInstance().onPayResult(10, "支付成功");
                    break;
                case 1:
                    _65SDK.getInstance().onPayResult(11, "支付失败1" + payResult.toString());
                    break;
                case 2:
                    _65SDK.getInstance().onPayResult(11, "支付失败2" + payResult.toString());
                    break;
                case 3:
                    _65SDK.getInstance().onPayResult(11, "支付失败3" + payResult.toString());
                    break;
                case 4:
                    _65SDK.getInstance().onPayResult(11, "支付失败4" + payResult.toString());
                    break;
                case 5:
                    _65SDK.getInstance().onPayResult(11, "支付失败5" + payResult.toString());
                    break;
                case 6:
                    _65SDK.getInstance().onPayResult(11, "支付失败6" + payResult.toString());
                    break;
                case 7:
                    _65SDK.getInstance().onPayResult(10, "支付成功");
                    break;
                case 8:
                    _65SDK.getInstance().onPayResult(11, "支付失败8" + payResult.toString());
                    break;
                case 9:
                    _65SDK.getInstance().onPayResult(11, "支付失败9" + payResult.toString());
                    break;
                default:
                    _65SDK.getInstance().onPayResult(11, "支付失败" + payResult.toString());
                    break;
            }
        }
    };

    @Override
    public void logout(Activity context) {
        // The logout result is reported right after calling the GP logout, without waiting for any
        // reply from the SDK.
        mGpApi.logout();
        _65SDK.getInstance().onLogoutResult(8, "logout");
    }

    @Override
    public void switchLogin() {
        // Only reports a switch-account result; nothing is called on the GP API.
        _65SDK.getInstance().onSwitchAccount(35, "switch");
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        // 提交角色信息到 GP SDK 的服务中
        if ("745".equals(gid)) {
            String serverName = extraData.getServerName();
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(serverName);
            if (m.find()) {
                extraData.setServerID(m.group());
                extraData.setServerID(Integer.valueOf(m.group()));
            }
        }
        // subRoleMsg receives extraData after any server id change above.
        subRoleMsg(extraData);
        mServerName = extraData.getServerName();
        mRoleName = extraData.getRoleName();
        // Server id priority: a nonzero numeric id, then the text id, then the hash code of the
        // server name. For example, id 0, empty text and name "A" give "65".
        if (extraData.getServerID() != 0) {
            mServerID = extraData.getServerID() + "";

        } else if (!TextUtils.isEmpty(extraData.getServerIDStr())) {
            mServerID = extraData.getServerIDStr();
        } else {
            mServerID = mServerName.hashCode() + "";
        }
        GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
        // Data types 2, 4 and 3 map to report types 102, 101 and 100. Any other type only logs,
        // and mType keeps its default.
        if (extraData.getDataType() == 2) {
            Log.e("GPApi", "TYPE_CREATE_ROLE=");
            gpsdkPlayerInfo.mType = 102;
        } else if (extraData.getDataType() == 4) {
            Log.e("GPApi", "TYPE_LEVEL_UP=");
            gpsdkPlayerInfo.mType = 101;
        } else if (extraData.getDataType() == 3) {
            Log.e("GPApi", "TYPE_ENTER_GAME=");
            gpsdkPlayerInfo.mType = 100;
        } else {
            Log.e("GPApi", "TYPE_ENTER_GAME=moren");
        }

        // 玩家的等级
        gpsdkPlayerInfo.mGameLevel = extraData.getRoleLevel();

        // 玩家的id
        mRoleID = extraData.getRoleID();
        gpsdkPlayerInfo.mPlayerId = mRoleID;

        // 玩家的昵称
        gpsdkPlayerInfo.mPlayerNickName = extraData.getRoleName() + "";
        Log.e("GPApi", "extraData.getServerID()=" + extraData.getServerID());
        Log.e("GPApi", "extraData.getServerIDStr()=" + extraData.getServerIDStr());
        gpsdkPlayerInfo.mServerId = mServerID;
        // 玩家所在的服务器名称
        gpsdkPlayerInfo.mServerName = extraData.getServerName() + "";

        // 玩家的 VIP 等级
        if (TextUtils.isEmpty(extraData.getVipLevel())) {
            gpsdkPlayerInfo.mGameVipLevel = "0";
        } else {

            gpsdkPlayerInfo.mGameVipLevel = extraData.getVipLevel() + "";
        }
        // The party name is filled with the app's name, looked up from the stored activity's
        // package name.
        gpsdkPlayerInfo.mPartyName = Phoneuitl.getAppName(activity, activity.getPackageName()) + "";

        Log.e("GPApi", gpsdkPlayerInfo.toString());

        // The upload result arrives in mGPUploadPlayerInfoObsv, which only logs it and reports
        // nothing to _65SDK.
        mGpApi.uploadPlayerInfo(gpsdkPlayerInfo, mGPUploadPlayerInfoObsv);
    }

    String lv = "";
    /**
     * 角色信息上报完成时的回调
     */
    private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
        @Override
        public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
            // The result is handled on the activity's UI thread. Both branches only write a log
            // line.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (gpUploadPlayerInfoResult.mResultCode == 0) {
                        // 上传玩家的角色信息成功

                        Log.e("GPApi", "上报角色完成111");
                    } else {
                        // 玩家角色信息上传失败
                        Log.e("GPApi", "上报角色完成222");
                    }

                }
            });
        }
    };

    @Override
    public void showSdkFloatWindow() {
    }

    @Override
    public void hideSdkFloatWindow() {
    }

    @Override
    public void onAntiAddiction() {
        // A callback is made only when the query error code is 0: certified users aged 18 or more
        // report 40, under 18 report 41, and uncertified users report 47. A nonzero error code
        // reports nothing.
        mGpApi.queryCertInfo(new IGPQueryCertInfoObsv() {
            @Override
            public void onQueryCertInfoFinish(GPQueryCertResult gpQueryCertResult, GPQueryCertInfo gpQueryCertInfo) {
                if (gpQueryCertResult.mErrCode == 0)
                    if (gpQueryCertInfo.mHasCertified) {
                        if (gpQueryCertInfo.mAge >= 18) {
                            _65SDK.getInstance().onAntiAddiction(40, "已成年");
                        } else {
                            _65SDK.getInstance().onAntiAddiction(41, "未成年");
                        }
                    } else {
                        _65SDK.getInstance().onAntiAddiction(47, "未实名");
                    }
            }
        });
    }

    @Override
    public void exit() {
        // The outcome arrives in mExitObsv and not as a return value.
        mGpApi.exit(mExitObsv);
    }

    /**
     * 退出状态回调，调用 exit 接口之后会收到回调。
     */
    private IGPExitObsv mExitObsv = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult exitResult) {
            // Code 1 finishes the activity, reports exit result 34 and then kills the process. The
            // report comes before killProcess because nothing after that call runs. Code 6 shows a
            // toast, and other codes do nothing.
            switch (exitResult.mResultCode) {
                case 1:
                    context.finish();
                    _65SDK.getInstance().onExit(34, "exit sucess");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    break;
                case 6:
                    // 调用退出框失败
                    Toast.makeText(activity, "调用退出框失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };
}
