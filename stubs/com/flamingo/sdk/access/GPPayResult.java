package com.flamingo.sdk.access;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served):
 * only the members that guopanSDK calls.
 */
public class GPPayResult {
    /** 0 支付成功, 其它为失败 */
    public int mErrCode;

    @Override
    public String toString() {
        return "GPPayResult{mErrCode=" + mErrCode + "}";
    }
}
