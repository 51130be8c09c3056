/*
 * Hosts a game web page in a WebView and connects it to the _65 SDK for login, role reporting and
 * payment. On creation it shows a privacy dialog unless agreement was stored earlier, and it
 * initialises the SDK only once agreement exists. A successful init result starts a two-second
 * countdown that calls login. A successful login result builds a login URL and passes it to
 * loadUrl, which waits for the X5 core through QbSdk for at most totalSecond before it creates the
 * WebView and loads the page. Page scripts call back through the "control" interface, and logout
 * or account switch tear the WebView down and log in again.
 */
package com.example.sumxuyangsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebIconDatabase;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com._65.sdk.I65SDKListener;
import com._65.sdk.PayParams;
import com._65.sdk.UserExtraData;
import com._65.sdk._65SDK;
import com._65.sdk.plugin._65Pay;
import com._65.sdk.plugin._65User;
import com._65.sdk.utils.Phoneuitl;
import com._65.sdk.utils.SharedPreferencesHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.smtt.sdk.QbSdk;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class MainActivity extends Activity {
    /**
     * Set true when QbSdk reports that view init finished, or when initFinish forces the wait to
     * end; once true, loadUrl skips the X5 wait.
     */
    protected boolean isTbsInit = false;
    /**
     * Holds milliseconds, not seconds: 5 * 1000 is the five-second upper bound that loadUrl waits
     * for the X5 core before it forces the load.
     */
    protected int totalSecond = 5 * 1000;
    /**
     * Last URL passed to loadUrl; initFinish uses it to resume a deferred load, and
     * shouldOverrideUrlLoading compares link hosts against it.
     */
    private String loginUrl;
    /**
     * Created lazily by loadUrl through initWebView, and set back to null by deleteWebView and
     * onDestroy.
     */
    private WebView mWebView;
    /**
     * Settings.Secure key read in initWebView; the value read is only logged.
     */
    public static final String DISPLAY_NOTCH_STATUS = "display_notch_status";
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * posted runnables may touch views.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Container found in initView by the resource name "relative_layout"; it holds both the
     * WebView and the loading overlay.
     */
    private RelativeLayout mRelativeLayout;
    /**
     * Overlay inflated anew on every page start and removed once the finished page is revealed.
     */
    private View mLoadingView;
    private KProgressHUD progressHUD;
    private boolean mIsPageLoading;
    private Activity LoadActivity;

    /**
     * Shared by startInit and loadUrl, and canceled and cleared by initFinish; qbCallBack treats a
     * non-null value as a sign that a load is waiting.
     */
    private CountDownTimer timer;
    /**
     * Role level from the latest serviceAction message, kept because the purchase payload is not
     * read for a level.
     */
    private String mRoleLevel;
    private final String TAG = getClass().getSimpleName();


    /**
     * Wipes form data, cache, history, cookies and the app's WebView databases; does nothing when
     * no WebView exists.
     */
    private void deleteCache (){
        if (null != mWebView){
            mWebView.stopLoading();
            mWebView.clearFormData();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            // Makes sure the cookie sync manager exists before cookies are removed.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            WebIconDatabase.getInstance().close();
            this.deleteDatabase("webview.db");
            this.deleteDatabase("webviewCache.db");
        }
    }

    /**
     * Clears state before destroy because a destroyed WebView can no longer be used; nulling the
     * field makes the next loadUrl build a fresh one.
     */
    private void deleteWebView (){
        if (mWebView != null){
            deleteCache();
            mRelativeLayout.removeView(mWebView);
            mWebView.destroy();
            mWebView= null;
        }
    }

    /**
     * Registered as "control" in initWebView, so page script calls control.postMessage(json). The
     * message needs a "body" naming the action and a nested "json"."json" object carrying the
     * fields; other bodies are ignored. A malformed message is printed and dropped.
     */
    public class RedJavascriptInterface {
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void postMessage(String json) {
            Log.e("sss", json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                String body = jsonObject.getString("body");
                if (body.equals("serviceAction")) {
                    JSONObject js = jsonObject.getJSONObject("json").getJSONObject("json");
                    // Missing fields fall back to these defaults; serverId and roleType must be
                    // numeric strings, because Integer.valueOf throws NumberFormatException, which
                    // the JSONException handler does not catch.
                    String serverId = js.optString("serverId", "101");
                    String serverName = js.optString("serverName", "1区");
                    String roleId = js.optString("roleId", "666666");
                    String roleName = js.optString("roleName", "天下无贼");
                    String roleType = js.optString("roleType", "1");
                    // Stored in the field as well, so a later purchaseAction can reuse it.
                    mRoleLevel = js.optString("roleLevel", "1");
                    UserExtraData data = new UserExtraData();
                    data.setDataType(Integer.valueOf(roleType));
                    data.setRoleLevel(mRoleLevel);
                    data.setRoleName(roleName);
                    data.setServerID(Integer.valueOf(serverId));
                    data.setRoleID(roleId);
                    data.setServerName(serverName);
                    // Seconds since the epoch, taken at submit time; for example, 12345 ms becomes
                    // 12 s by integer division.
                    data.setCreateRoleTime(System.currentTimeMillis() / 1000);
                    _65User.getInstance().submitExtraData(data);
                }else if (body.equals("purchaseAction")){
                    JSONObject js = jsonObject.getJSONObject("json").getJSONObject("json");
                    // optString without a fallback yields an empty string for any missing field.
                    String gameOther = js.optString("gameOther");
                    String transactionId = js.optString("transactionId");
                    String sid = js.optString("serverId");
                    String apid = js.optString("apId");
                    String price = js.optString("price");
                    Log.e("price",price);
                    String role = js.optString("roleId");
                    String roleName = js.optString("roleName");
                    String produceName = js.optString("productName");
                    String produceDesc = js.optString("productDesc");
                    String sname = js.optString("serverName");

                        // Payment runs on the main thread, since interface calls arrive from
                        // script off the UI thread; the locals read inside are effectively final
                        // captures.
                        _65SDK.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                PayParams params = new PayParams();
                                params.setBuyNum(1);
                                params.setCoinNum(100);
                                params.setExtension(gameOther);
                                // Price is parsed as a float and then truncated: "6.99" gives 6
                                // and "30" gives 30. An empty or non-numeric price throws inside
                                // this runnable.
                                params.setPrice((int) Float.parseFloat(price));
                                params.setProductName(produceName);
                                params.setProductDesc(produceDesc);
                                params.setRoleId(role);
                                // Uses the level from the last serviceAction, or 1 if none has
                                // been reported yet.
                                if (!TextUtils.isEmpty(mRoleLevel)){
                                    params.setRoleLevel(Integer.valueOf(mRoleLevel));
                                }else {
                                    params.setRoleLevel(1);
                                }
                                params.setRoleName(roleName);
                                params.setServerId(sid);
                                params.setServerName(sname);
                                params.setVip("1");
                                params.setProductId(apid);
                                params.setRatio(1);
                                params.setOrderID(transactionId);
                                params.setAppName(Phoneuitl.getAppName(getApplicationContext(),getPackageName()));
                                _65Pay.getInstance().pay(params);
                            }
                        });

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class FileDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Log.e(TAG, "FileDownLoadListener");
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    /**
     * Ends the X5 wait on either path, the core callback or the countdown timeout. Canceling the
     * timer keeps the other path from firing again; isTbsInit lets the repeated loadUrl call go
     * past the wait and load the URL that was stored when the wait began.
     */
    private void initFinish(){
        if (null != timer) {
            timer.cancel();
        }
        timer = null;
        isTbsInit = true;
        loadUrl(MainActivity.this,loginUrl);
    }

    /**
     * Passed to QbSdk.initX5Environment by loadUrl. It resumes loading only while timer is
     * non-null; after initFinish clears timer, a late callback only sets the flag.
     */
    protected QbSdk.PreInitCallback qbCallBack = new QbSdk.PreInitCallback() {
        @Override
        public void onViewInitFinished(boolean b) {
            Log.e(TAG, "onViewInitFinished = " + b);
            isTbsInit = true;
            if (null != timer){
                initFinish();
            }
        }

        @Override
        public void onCoreInitFinished() {
            Log.e(TAG, "onCoreInitFinished");
        }
    };
    /**
     * Must run after setContentView so that the container can be found. A failure to build the HUD
     * is swallowed, which is why every later HUD call is wrapped in a try block.
     */
    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        try {
            progressHUD = KProgressHUD.create(MainActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("请稍候...")
                    .setCancellable(false)
                    .setDimAmount(0.5f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id is resolved by name at runtime, not through a generated R constant.
        mRelativeLayout = findViewById(getResources()
                .getIdentifier("relative_layout", "id", getPackageName()));
    }


    /**
     * Called only after a successful SDK init result. It is a 2000 ms countdown ticking every 1000
     * ms: ticks keep the HUD showing, and the finish hides it and starts SDK login.
     */
    private void startInit() {

        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    progressHUD.setLabel("正在初始化中");
                    showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFinish() {
                dismissLoading();
                _65User.getInstance().login();
            }
        };
        timer.start();
    }

    /**
     * Swallows any exception, including the case where the HUD was never created.
     */
    public void dismissLoading() {
        try {
            progressHUD.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the platform status bar height in pixels, or 0 when the platform exposes no such
     * dimension.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        //获取Resource下的整数资源id
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            //通过整数id获取对应的尺寸数值
            result = context.getResources().getDimensionPixelSize(resId);
        }

        return result;
    }
    /**
     * Called by loadUrl only when mWebView is null. It builds a new WebView, attaches it full size
     * to the container, configures settings, registers the script bridge and installs the page
     * clients.
     */
    @JavascriptInterface
    protected void initWebView(final Activity activity) {

        if (mRelativeLayout != null) {
            // Drops any earlier WebView or leftover overlay before the new one is added.
            mRelativeLayout.removeAllViews();
        }
        mWebView = new WebView(activity);
        int isNotch = Settings.Secure.getInt(getContentResolver(), DISPLAY_NOTCH_STATUS, 0);
        Log.e(TAG, "" + isNotch);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        if (mRelativeLayout != null) {
            mRelativeLayout.addView(mWebView, lp);
        }
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowContentAccess(true);
        //将缓存模式设置为默认不使用缓存,只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // 开启DatabaseStorage API
        webSettings.setDatabaseEnabled(true);
        // 开启Application Caches功能
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Cache, database and geolocation paths all sit under private app directories that getDir
        // creates if needed.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());

        //调用JS方法.安卓版本大于17,加上注解 @JavascriptInterface
        webSettings.setJavaScriptEnabled(true);
        // The page must use the name "control"; without JavaScript enabled just above, the bridge
        // would be unreachable.
        mWebView.addJavascriptInterface(new RedJavascriptInterface(), "control");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // chromium, enable cross origin
            webSettings.setAllowFileAccessFromFileURLs(true);
        }

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        webSettings.setBlockNetworkImage(false);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        // Maps screen density to default zoom: low gives CLOSE, medium gives MEDIUM and high gives
        // FAR. Any other density, such as xhdpi, keeps the default.
        if (mDensity == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        } else if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(false);

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        // The else branch is reached only below Lollipop.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Found by reflection; the boolean passed is true only when the app's
                // FLAG_DEBUGGABLE bit is set, so release builds turn remote debugging off.
                // Failures are ignored.
                Method setWebContentsDebuggingEnabled = Class.forName("android.webkit.WebView")
                        .getMethod("setWebContentsDebuggingEnabled", boolean.class);
                // 如果反射获取到了该方法,则该方法不为空
                if (setWebContentsDebuggingEnabled != null) {
                    setWebContentsDebuggingEnabled.setAccessible(true);
                    // 只有可调试的包才打开远程调试
                    setWebContentsDebuggingEnabled.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {
            }
        }

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Acts only at full progress, and reveals the page one second later; the overlay
                // shown since onPageStarted covers the gap.
                if (view.getProgress() == 100) {
                    //加载完成
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.setVisibility(View.VISIBLE);
                            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            mRelativeLayout.removeView(mLoadingView);
                            dismissLoading();
                        }
                    }, 1000);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the WebView and swaps in a fresh overlay; removing the old one first keeps
                // only one overlay attached.
                mWebView.setVisibility(View.GONE);
                mRelativeLayout.removeView(mLoadingView);
                // The overlay reuses the activity_main layout, the same one set as the content
                // view.
                mLoadingView = View.inflate(MainActivity.this, getResources().getIdentifier("activity_main", "layout", getPackageName()), null);
                mRelativeLayout.addView(mLoadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e(TAG, "shouldOverrideUrlLoading url=" + url);
                // For http and https links, a host equal to loginUrl's host stays in this WebView
                // and any other host opens in an external app; both cases return true. Other
                // schemes return false so the WebView handles them itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(loginUrl).getHost())) {
                        //使用WebView加载显示url
                        view.loadUrl(url);
                    } else {
                        //其他网站没有 control 接口, 交给浏览器打开
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Cancels the request that hit a certificate error, so that resource does not
                // load.
                handler.cancel();
                Log.e(TAG, "onReceivedSslError url=");

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });
    }

    /**
     * Shows the HUD, then either defers or loads. If the X5 core is neither initialised nor
     * loadable, it stores the URL, starts X5 init and a countdown, and returns; initFinish later
     * calls back in with isTbsInit true. Otherwise it builds the WebView if needed and loads the
     * URL.
     */
    public void loadUrl(Activity activity, String url) {
        showLoading();
        try {
            progressHUD.setLabel("请稍候...");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "canLoadX5 = " + QbSdk.canLoadX5(activity));
        Log.e(TAG, "canLoadX5FirstTimeThirdApp = " + QbSdk.canLoadX5FirstTimeThirdApp(activity));
        Log.e(TAG, "QbSdk.canLoadX5(activity) = " + QbSdk.canLoadX5(activity));
        Log.e(TAG, "isTbsInit = " + isTbsInit);
        // The wait happens only when both checks fail; canLoadX5 being true proceeds at once, even
        // before the callback.
        if (!isTbsInit && !QbSdk.canLoadX5(activity)) {
            //当前X5内核没有初始化完成
            LoadActivity = activity;
            loginUrl = url;
            Log.e(TAG, "正在加载游戏内核，请稍候...");
            Toast.makeText(activity, "正在加载游戏内核，请稍候...", Toast.LENGTH_LONG).show();
            //此方法可以得到x5内核初始化的状态
            QbSdk.initX5Environment(activity, qbCallBack);
            // The cast binds before the division: with 5000 ms total and 1000 ms ticks, a tick at
            // 4999 ms shows 4, then 3, and so on.
            timer = new CountDownTimer(totalSecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        progressHUD.setLabel("倒计时  " + (int)  millisUntilFinished  / 1000 + "  秒");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFinish() {
                    Log.e(TAG, " 强制加载");
                    initFinish();
                }
            };
            timer.start();
            return;
        }

        if (mWebView == null) {
            Log.e(TAG, "初始化webview，请稍后");
            Log.e(TAG, "isTbsInit = " + isTbsInit);
            initWebView(activity);
        }
        Log.e(TAG, "开始加载网页");
        // Recorded again so the host check in shouldOverrideUrlLoading follows the current login
        // URL.
        loginUrl = url;
        mWebView.loadUrl(url);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the SDK can receive results of activities it started.
        _65SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the SDK exit flow decides, and its outcome arrives in onExit.
        _65User.getInstance().exit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e(TAG, "onConfigurationChanged:");
        _65SDK.getInstance().onConfigurationChanged(newConfig, this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_main", "layout", getPackageName()));
        // Runs after setContentView because it looks up the container inside that layout.
        initView();
        //sdk回调监听
        _65SDK.getInstance().setSDKListener(new I65SDKListener() {
            @Override
            public void onAntiAddiction(int code, String msg) {

            }

            @Override
            public void onExit(int code, String msg) {
                // Codes 8 and 34 finish the activity and end the process; code 42 shows the
                // confirm dialog; other codes are ignored.
                if (code == 8 || code == 34) {
                    finish();
                    System.exit(0);
                    return;
                }
                if (code == 42) {
                    LayoutInflater inflater = getLayoutInflater();
                    View view = inflater.inflate(getResources().getIdentifier("xy_exit_dialog", "layout", getPackageName()), null);
                    final AlertDialog alert = new AlertDialog.Builder(MainActivity.this, getResources()
                            .getIdentifier("AlertDialog", "style", getPackageName())).create();
                    if (view != null) {
                        alert.setView(view);
                    }
                    // exit_game ends the process, and remain_game only closes the dialog.
                    view.findViewById(getResources().getIdentifier("exit_game", "id", getPackageName())).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            System.exit(0);
                            finish();
                        }
                    });
                    view.findViewById(getResources().getIdentifier("remain_game", "id", getPackageName())).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    alert.show();

                }
            }

            @Override
            public void onInitResult(final int code, String msg) {

                // Posted to the main thread so that the countdown timer and the toast are created
                // there.
                _65SDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 1) {
                            startInit();
                        } else {
                            Toast.makeText(MainActivity.this, "初始化失败，请再次连接游戏", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }

            @Override
            public void onLoginResult(int code, String msg) {
                // Only code 4 proceeds. The message must be JSON holding all five keys, since
                // getString throws on any missing key; the error is printed and nothing loads.
                if (code == 4) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        String s_token = jsonObject.getString("s_token");
                        String c_uid = jsonObject.getString("c_uid");
                        String s_uid = jsonObject.getString("s_uid");
                        String appChannel = jsonObject.getString("appchannel");
                        String appProject = jsonObject.getString("app_project");
                        // Each value goes through Uri.encode, so characters such as & or = inside
                        // a token cannot split the query string.
                        String url = "https://api.example/xyoffical-android/login?s_uid=" + Uri.encode(s_uid) + "&c_uid=" + Uri.encode(c_uid) + "&s_token=" + Uri.encode(s_token) + "&gid=" + Uri.encode(_65SDK.getInstance().getGameID()) + "&ctype=" + Uri.encode(appChannel);
                        Log.e(TAG, "登陆成功");
                        loadUrl(MainActivity.this, url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e(TAG, "登陆失败");
                    Toast.makeText(MainActivity.this, "登陆失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onLogoutResult(int code, String msg) {
                // Code 8 here rebuilds the session: the WebView is torn down and login starts
                // again, and the next login result creates a new WebView.
                if (code == 8) {
                    Log.e(TAG, "loginOutSuccess  onLogoutResult");
                    deleteWebView();
                    _65User.getInstance().login();
                }
            }

            @Override
            public void onPayResult(int i, String s) {
                ToastUtil.showToast(MainActivity.this, "sss");
            }

            @Override
            public void onResult(int code, String msg) {

            }

            @Override
            public void onSwitchAccount(int code, String msg) {
                // Same teardown and relogin as logout, triggered by code 35.
                if (code == 35) {
                    Log.e(TAG, "onSwitchAccount  login");
                    deleteWebView();
                    _65User.getInstance().login();
                }
            }
        });
        //隐私协议弹窗
        if (!SharedPreferencesHelper.getInstance().getShowPrivacyAgreeStatus(MainActivity.this)) {
            final xyPrivacyAgreementButtomDialog xyPrivacyAgreementButtomDialog = new xyPrivacyAgreementButtomDialog(this);
            xyPrivacyAgreementButtomDialog.show();
            xyPrivacyAgreementButtomDialog.setOnButtonClickListener(new xyPrivacyAgreementButtomDialog.OnDialogButtonClickListener() {
                @Override
                public void cancelButtonClick() {
                    // Declining stores false and then terminates the activity and the process.
                    SharedPreferencesHelper.getInstance().setShowPrivacyAgreeStatus(MainActivity.this, false);
                    xyPrivacyAgreementButtomDialog.dismiss();
                    finish();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

                @Override
                public void okButtonClick() {
                    xyPrivacyAgreementButtomDialog.dismiss();
                    // Agreement is stored first so the dialog is skipped on later launches;
                    // savedInstanceState is a final parameter so it can be captured here.
                    SharedPreferencesHelper.getInstance().setShowPrivacyAgreeStatus(MainActivity.this, true);
                    _65SDK.getInstance().init(MainActivity.this);
                    _65SDK.getInstance().onCreate(savedInstanceState, MainActivity.this);
                }
            });
        } else {
            _65SDK.getInstance().init(this);
            _65SDK.getInstance().onCreate(savedInstanceState, this);
        }

    }

    @Override
    protected void onDestroy() {
        // Unlike deleteWebView, this skips cache and cookie clearing and only detaches and
        // destroys the view.
        super.onDestroy();
        Log.e(TAG, "onDestroy:");
        if (mWebView != null) {
            mRelativeLayout.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        _65SDK.getInstance().onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        _65SDK.getInstance().onNewIntent(intent, this);
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause:");
        _65SDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        _65SDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        Log.e(TAG, "onResume");
        // Resumes the WebView and its timers, but only when a WebView exists.
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
        _65SDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        _65SDK.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop:");
        _65SDK.getInstance().onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Log.e(TAG, "onWindowFocusChanged:true");
        } else {
            Log.e(TAG, "onWindowFocusChanged:false");
        }
    }

    /**
     * Swallows any exception, so it is a no-op when the HUD was never created.
     */
    public void showLoading() {
        try {
            progressHUD.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
