/*
 * Fallback IPay in which every pay call ends at _65SDK.onPayResult.
 */
package com._65.sdk.impl;

import com._65.sdk.IPay;
import com._65.sdk.PayParams;
import com._65.sdk._65SDK;

/**
 * 没有配置支付插件时使用: 不支持任何方法, 支付一律返回失败
 */
public class SimpleDefaultPay implements IPay {

    @Override
    public boolean isSupportMethod(String methodName) {
        return false;
    }

    @Override
    public void pay(PayParams data) {
        // Reports code 11 through _65SDK, so the game's listener still receives a pay result
        // instead of nothing.
        _65SDK.getInstance().onPayResult(11, "没有配置支付插件");
    }
}
