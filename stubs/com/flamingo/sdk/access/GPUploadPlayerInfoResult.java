package com.flamingo.sdk.access;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served):
 * only the members that guopanSDK calls.
 */
public class GPUploadPlayerInfoResult {
    /** 0 上报成功, 1 缺少玩家或区服 */
    public int mResultCode;
}
