/*
 * Base for user plugins. Core account actions are abstract, while optional features default to
 * doing nothing, so a plugin overrides only what its channel offers. Callers can check
 * isSupportMethod first.
 */
package com._65.sdk;

/**
 * 用户插件的基类, 渠道只重写自己支持的方法
 */
public abstract class _65UserAdapter {

    public abstract void login();

    public void loginCustom(String data) {
    }

    public abstract void switchLogin();

    public boolean showAccountCenter() {
        // The default reports that no account center is available.
        return false;
    }

    public abstract void logout();

    public abstract boolean isSupportMethod(String funName);

    public abstract String get65Uid();

    public abstract void submitExtraData(UserExtraData extraData);

    public abstract void exit();

    public void postGiftCode(String code) {
    }

    public void realNameRegister() {
    }

    public abstract void queryAntiAddiction();

    public void showSdkFloatWindow() {
    }

    public void hideSdkFloatWindow() {
    }

    public void createRole(UserExtraData extraData) {
    }

    public void enterGame(UserExtraData extraData) {
    }
}
