package com.flamingo.sdk.access;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served):
 * only the members that guopanSDK calls.
 */
public class GPExitResult {
    /** 1 确认退出, 6 调用退出框失败 */
    public int mResultCode;
}
