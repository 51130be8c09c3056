package com;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 读取设备标识的系统接口
 */
public class Stack {

    public static String systemGetString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }

    public static String getDeviceId(TelephonyManager telManager) {
        return telManager.getDeviceId();
    }
}
