/*
 * Login-verification callback. A reply whose code is "0" must also carry s_uid and c_uid, which
 * are saved before onLoginResult(4) fires. Anything else, including a missing field, bad JSON or
 * null, ends in onLoginResult(5) with the raw result appended.
 */
package com._65.sdk.utils;

import android.app.Activity;

import com._65.sdk._65SDK;

import org.json.JSONObject;

/**
 * 登录验证的回调: 保存 s_uid 和 c_uid, 再通知游戏登录结果
 */
public class AsynTaskDelegateBase implements AsynTaskDelegate {

	@Override
	public void execute(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			if ("0".equals(jsonObject.optString("code"))) {
				Activity context = _65SDK.getInstance().getContext();
				// getString throws when a field is missing, which sends control to the failure
				// path even if s_uid was already saved.
				SharedPreferencesHelper.getInstance().setUserUId(context, jsonObject.getString("s_uid"));
				SharedPreferencesHelper.getInstance().setUserChannelId(context, jsonObject.getString("c_uid"));
				_65SDK.getInstance().onLoginResult(4, result);
				// Returning here stops the failure call below from also firing.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		_65SDK.getInstance().onLoginResult(5, "login fail " + result);
	}
}
