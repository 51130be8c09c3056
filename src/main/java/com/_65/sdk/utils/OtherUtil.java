/*
 * Small helpers: a check for Chinese characters, and the app's own version name and version code
 * from PackageManager, with "" or 0 on failure.
 */
package com._65.sdk.utils;

import android.content.Context;

import java.util.regex.Pattern;

public class OtherUtil {

	public static boolean isChinese(String str) {
		// find is true if any single character falls in this range, so "abc中" gives true and ""
		// gives false.
		return Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
}
