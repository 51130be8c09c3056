/*
 * Returns a device identifier. It reuses a value cached in shared preferences, and otherwise tries
 * several sources in turn and caches what it finds.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class ApplicationUtil {

	public static String getIMEI(Context mContext) {
		String deviceno = SharedPreferencesHelper.getInstance().getEquimentIdfaORimei(mContext);
		if (TextUtils.isEmpty(deviceno)){
			try {
				// 依次尝试 android_id、设备ID、SIM序列号、用户ID
				TelephonyManager telManager = (TelephonyManager) mContext
						.getSystemService(Context.TELEPHONY_SERVICE);
				deviceno = Phoneuitl.getAndroidId(mContext);
				if (TextUtils.isEmpty(deviceno)) {
					deviceno = telManager.getDeviceId();
					if (TextUtils.isEmpty(deviceno)) {
						deviceno = telManager.getSimSerialNumber();
						if (TextUtils.isEmpty(deviceno)) {
							deviceno = telManager.getSubscriberId();
						}
					}
				}
				// 存储每次获取到的deviceno
				SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(mContext , deviceno);
			} catch (Exception e) {
				// Any exception in the lookup chain falls back to the Android ID alone, and that
				// value is cached instead.
				e.printStackTrace();
				deviceno = Phoneuitl.getAndroidId(mContext);
				SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(mContext , deviceno);
			}
		}

		// Can still be empty or null when every source gave nothing.
		return deviceno;
	}

}
