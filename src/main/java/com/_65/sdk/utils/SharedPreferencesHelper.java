/*
 * Wraps Android SharedPreferences behind a lazily created singleton with paired setters and
 * getters. Each pair opens the private preferences file named by one
 * ConstantValue.SharedPreferences constant and reads or writes one key in it. Getters return a
 * fixed default when nothing is stored, except getActiveIdfv, which generates and saves a random
 * UUID. ParamsUtil reads getActiveIdfv and getEquimentIdfaORimei while building every request, so
 * those two values are sent with each call.
 */
package com._65.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com._65.sdk.ConstantValue;

import java.util.UUID;

/**
 * 提供通过SharedPreferences存储各种数据
 */
public class SharedPreferencesHelper {
	/**
	 * Created once, on the first getInstance call; the lock field below guards only that creation.
	 */
	private static SharedPreferencesHelper instance;
	// 单例创建时使用的同步锁
	private static byte lock[] = new byte[0];

	private SharedPreferencesHelper() {
	}

	/**
	 * Double-checked creation. The outer null test skips locking once the instance exists. The
	 * inner test stops two threads that both passed the outer test from each creating an instance.
	 */
	public static SharedPreferencesHelper getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new SharedPreferencesHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the shared SDK preferences file; none of the methods below use it, each opening its
	 * own file instead.
	 */
	public SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(
				ConstantValue.SharedPreferences._65_SHAREDPREFERENCESFILE,
				Context.MODE_PRIVATE);
	}

	// 设置与获取CONFIG_PHONE_CODE
	public void setUserChannelId(Context context, String channelId) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_PHONE_CODE,
				Context.MODE_PRIVATE);
		// apply updates the in-memory copy at once and writes to disk in the background, so a
		// later get in the same process already sees the value.
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.CONFIG_PHONE_CODE_FLAG,
						channelId).apply();
	}

	public String getUserChannelId(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_PHONE_CODE,
				Context.MODE_PRIVATE);
		// Returns "0" when no channel id has been stored.
		return preference.getString(
				ConstantValue.SharedPreferences.CONFIG_PHONE_CODE_FLAG, "0");
	}

	// 设置与获取FIRST_CREATE_FB_FLAG
	public void setUserUId(Context context, String uid) {
		// The file name and the key are the same constant.
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG,
						uid).apply();
	}

	public String getUserUId(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG,
				Context.MODE_PRIVATE);
		// Returns "0" until a uid has been set.
		return preference.getString(
				ConstantValue.SharedPreferences.FIRST_CREATE_FB_FLAG, "0");
	}

	// 设置与获取USER_KEEPALIVE_UUID
	// (SharedPreferences 存储Keep alive 唯一ID)
	public void setUserKeepAliveUuid(Context context, String uuid) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID, uuid)
				.apply();
	}

	public String getUserKeepAliveUuid(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID,
				Context.MODE_PRIVATE);
		// Returns "0" until a keep-alive id has been set.
		return preference.getString(
				ConstantValue.SharedPreferences.USER_KEEPALIVE_UUID, "0");
	}

	/**
	 * The channel token goes into the CONFIG_MSG_PROMPT_AMOUNT file under the
	 * CONFIG_MSG_PROMPT_AMOUNT_FLAG key.
	 */
	public void setChannelToken(Context context, String amount) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT_FLAG,
						amount).apply();
	}

	public String getChannelToken(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT,
				Context.MODE_PRIVATE);
		// Falls back to "1" when no token is stored.
		return preference.getString(
				ConstantValue.SharedPreferences.CONFIG_MSG_PROMPT_AMOUNT_FLAG, "1");
	}


	public void setOwnPlatformToken(Context context, String amount) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN,
						amount).apply();
	}

	/**
	 * File and key are both OWN_PLATFORM_TOKEN, and the default is "1".
	 */
	public String getOwnPlatformToken(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN,
				Context.MODE_PRIVATE);
		return preference.getString(
				ConstantValue.SharedPreferences.OWN_PLATFORM_TOKEN, "1");
	}

	/**
	 * The token uses CONFIG_REMOTE_VERSION as both file and key. The token type below uses
	 * CONFIG_REMOTE_VERSION_FLAG, so the two are read and written independently.
	 */
	public void setGsToken(Context context, String amount) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION,
						amount).apply();
	}

	public String getGsToken(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION,
				Context.MODE_PRIVATE);
		return preference.getString(
				ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION, "1");
	}

	public void setGsTokenType(Context context, String amount) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG,
						amount).apply();
	}

	public String getGsTokenType(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG,
				Context.MODE_PRIVATE);
		return preference.getString(
				ConstantValue.SharedPreferences.CONFIG_REMOTE_VERSION_FLAG, "1");
	}

	public void setIdfv(Context context, String idfv) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.SAME_APP,
				Context.MODE_PRIVATE);
		preference.edit().putString(
				ConstantValue.SharedPreferences.SAME_APP_FLAG, idfv).apply();
	}

	public String getIdfv(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.SAME_APP,
				Context.MODE_PRIVATE);
		// Returns an empty string when unset, unlike the string getters above, which default to
		// "0" or "1".
		return preference.getString(
				ConstantValue.SharedPreferences.SAME_APP_FLAG, "");
	}

	public void setFirstInstallFlag(Context context, boolean flag) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.FIRST_INSTALL,
				Context.MODE_PRIVATE);
		// commit writes synchronously before returning, so the flag is on disk by the time the
		// call ends, not later in the background as with apply.
		preference.edit()
				.putBoolean(
						ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG,
						flag).commit();
	}

	public boolean getFirstInstallFlag(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.FIRST_INSTALL,
				Context.MODE_PRIVATE);
		// Defaults to true, so an install with nothing stored reads as a first install until false
		// is written.
		return preference.getBoolean(
				ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG, true);
	}


    //设置App销毁状态
    public void setAppDestoryStatus(Context context, boolean flag){
        SharedPreferences preference = context.getSharedPreferences(ConstantValue.SharedPreferences.DESTORY_APP, Context.MODE_PRIVATE);
        // Written with commit, like the first-install flag, so the status is persisted before the
        // method returns.
        preference.edit().putBoolean(ConstantValue.SharedPreferences.IS_DESTORY_APP, flag).commit();
    }
    //获取App销毁状态
    public boolean getAppDestoryStatus(Context context){
        SharedPreferences preference = context.getSharedPreferences(ConstantValue.SharedPreferences.DESTORY_APP, Context.MODE_PRIVATE);
        // Returns false when the status has never been saved.
        return preference.getBoolean(ConstantValue.SharedPreferences.IS_DESTORY_APP, false);
    }

	// IDFV 唯一标识------begin//
	public void setActiveIdfv(Context context, String idfv) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.ACTIVE_IDFV,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.ACTIVE_IDFV_FLAG,
						idfv).apply();
	}

	@SuppressLint("NewApi")
	public String getActiveIdfv(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.ACTIVE_IDFV,
				Context.MODE_PRIVATE);
		// The default is a new random UUID, so with nothing stored each read would produce a
		// different id; the write-back below makes the first one persist.
		String deviceno = preference.getString(
				ConstantValue.SharedPreferences.ACTIVE_IDFV_FLAG, UUID.randomUUID().toString());

		// A stored empty string is replaced by a fresh UUID. Any other value is written back
		// unchanged, so both branches leave the returned id saved.
		if (deviceno.isEmpty()) {
			deviceno = UUID.randomUUID().toString();
			setActiveIdfv(context, deviceno);
		} else {
			setActiveIdfv(context, deviceno);
		}
		return deviceno;
	}
	// IDFV 唯一标识------end//

	// 获取设备唯一码------begin//
	public void setEquimentIdfaORimei(Context context, String idfa) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.DEVICENO,
				Context.MODE_PRIVATE);
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.DEVICENO_FLAG,
						idfa).apply();
	}

	@SuppressLint("NewApi")
	public String getEquimentIdfaORimei(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.DEVICENO,
				Context.MODE_PRIVATE);
		// Returns "" until setEquimentIdfaORimei has been called. Nothing here generates a value,
		// so initMap sends an empty equipmentid in that case.
		String deviceno = preference.getString(
				ConstantValue.SharedPreferences.DEVICENO_FLAG, "");

		return deviceno;
	}
	// 获取设备唯一码------end//

	// /*登入抵达Server返回数据保存-------begin*/
	public void setLoginHttpResult(Context context, String flag) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.LOGIN_PHP_HTTP,
				Context.MODE_PRIVATE);
		// The key constant is FIRST_INSTALL_FLAG, but it is written in the LOGIN_PHP_HTTP file
		// rather than the FIRST_INSTALL file, and as a string rather than a boolean.
		preference.edit()
				.putString(
						ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG,
						flag).apply();
	}

	public String getLoginHttpResult(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.LOGIN_PHP_HTTP,
				Context.MODE_PRIVATE);
		// Returns "" until a login result has been saved.
		return preference.getString(
				ConstantValue.SharedPreferences.FIRST_INSTALL_FLAG, "");
	}
	// /*登入抵达Server返回数据保存-------end*/


	//****保存是否显示隐私政策协议弹窗状态
	public void setShowPrivacyAgreeStatus(Context context, boolean flag) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.PRIVACY_AGREEMENT,
				Context.MODE_PRIVATE);
		preference.edit()
				.putBoolean(
						ConstantValue.SharedPreferences.IS_PRIVACY_AGREEMENT,
						flag).apply();
	}
	//****获取是否显示隐私政策协议弹窗状态
	public boolean getShowPrivacyAgreeStatus(Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				ConstantValue.SharedPreferences.PRIVACY_AGREEMENT,
				Context.MODE_PRIVATE);
		// Returns false until the privacy-agreement status has been saved.
		return preference.getBoolean(
				ConstantValue.SharedPreferences.IS_PRIVACY_AGREEMENT, false);
	}

}
