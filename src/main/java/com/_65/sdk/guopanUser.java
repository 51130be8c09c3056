/*
 * Adapts the _65 user-account calls onto the guopanSDK singleton. Construction initializes that
 * SDK with the _65SDK parameters. Login, account switching, logout, extra-data submission, exit
 * and anti-addiction queries are then forwarded to it, while the other hooks fall back to the
 * _65UserAdapter defaults.
 */
package com._65.sdk;

import android.app.Activity;

public class guopanUser extends _65UserAdapter {

    /**
     * Kept from construction so that login and logout can hand the same Activity to guopanSDK.
     */
    private Activity activity;

    public guopanUser(Activity activity) {
        this.activity = activity;
        // Initialization runs here, so guopanSDK is set up before any forwarded call on this
        // object.
        guopanSDK.getInstance().initSDK(activity, _65SDK.getInstance().getSDKParams());
    }

    /*
        GP的sdk支持的方法
     */
    private String[] supportedMethods = {"login", "exit", "logout",};

    @Override
    public void login() {
        guopanSDK.getInstance().login(activity);
    }

    @Override
    public void loginCustom(String data) {
        super.loginCustom(data);
    }

    @Override
    public void switchLogin() {
        guopanSDK.getInstance().switchLogin();
    }

    @Override
    public boolean showAccountCenter() {
        return super.showAccountCenter();
    }

    @Override
    public void logout() {
        guopanSDK.getInstance().logout(activity);
    }

    @Override
    public boolean isSupportMethod(String funName) {
        // Returns false for every name passed in.
        return false;
    }

    @Override
    public String get65Uid() {
        // Callers receive null here instead of a user id.
        return null;
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        guopanSDK.getInstance().submitExtraData(extraData);

    }

    @Override
    public void exit() {
        guopanSDK.getInstance().exit();
    }

    @Override
    public void postGiftCode(String code) {
        super.postGiftCode(code);
    }

    @Override
    public void realNameRegister() {
        super.realNameRegister();
    }

    @Override
    public void queryAntiAddiction() {
        // The query is forwarded under guopanSDK's own name, onAntiAddiction.
        guopanSDK.getInstance().onAntiAddiction();
    }

    @Override
    public void showSdkFloatWindow() {
        super.showSdkFloatWindow();
    }

    @Override
    public void hideSdkFloatWindow() {
        super.hideSdkFloatWindow();
    }

    @Override
    public void createRole(UserExtraData extraData) {
        super.createRole(extraData);
    }

    @Override
    public void enterGame(UserExtraData extraData) {
        super.enterGame(extraData);
    }
}
