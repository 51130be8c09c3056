package com._65.sdk.utils;

/**
 * ReqTask 请求结束后在主线程回调, 请求失败时 result 为 null
 */
public interface AsynTaskDelegate {

	void execute(String result);
}
