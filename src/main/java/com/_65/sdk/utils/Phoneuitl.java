/*
 * Device-info helpers that read Build fields, Settings, TelephonyManager, display metrics and the
 * network interfaces. The two network lookups scan the interfaces and return the first match, and
 * give "" when nothing matches or an exception is thrown.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 手机信息
 */
public class Phoneuitl {

	public static String getAppName(Context context, String packageName) {
		try {
			PackageManager pm = context.getPackageManager();
			return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
		} catch (Exception e) {
			e.printStackTrace();
			// Returns null when the package is not installed, because the lookup exception is
			// caught here.
			return null;
		}
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getIpAddress(Context context) {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					// A 4-byte address is IPv4, so IPv6 and loopback addresses are skipped. The
					// order in which interfaces are listed decides which address is returned.
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getLocalMacAddress(Context context) {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = networkInterface.getHardwareAddress();
				// Interfaces with no hardware address, or one that is not 6 bytes long, are
				// skipped.
				if (mac != null && mac.length == 6) {
					StringBuilder sb = new StringBuilder();
					for (byte b : mac) {
						// Each byte becomes two unsigned uppercase hex digits plus a colon, so
						// bytes 0x0A and 0xFF give "0A:FF:". The substring then drops the final
						// colon.
						sb.append(String.format("%02X:", b));
					}
					return sb.substring(0, sb.length() - 1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static boolean checkIsRunningInEmulator(Context context) {
		// True if any one of these build markers matches. An emulator that matches none of them
		// returns false.
		return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu");
	}

	public static String getProvidersName(Context context) {
		TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getSimOperatorName();
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getPhoneManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getDisplayScreenResolution(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Width then height in pixels, joined by "*", for example "1080*2340".
		return metrics.widthPixels + "*" + metrics.heightPixels;
	}
}
