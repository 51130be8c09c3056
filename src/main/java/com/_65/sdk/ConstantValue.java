/*
 * Holds the file name and the key strings for the SDK's SharedPreferences store as constants, so
 * every reader and writer of that store spells each key the same way. Several keys come in pairs:
 * a value key, and a companion key that ends in _FLAG or starts with IS_.
 */
package com._65.sdk;

public class ConstantValue {

	/**
	 * SharedPreferences 的文件名与键名
	 */
	public static class SharedPreferences {
		public static final String _65_SHAREDPREFERENCESFILE = "_65_sdk";
		/**
		 * The string values, not the constant names, are what get saved on the device. Renaming a
		 * constant is harmless, but changing a string value orphans whatever was stored under the
		 * old key.
		 */
		public static final String CONFIG_PHONE_CODE = "config_phone_code";
		public static final String CONFIG_PHONE_CODE_FLAG = "config_phone_code_flag";
		public static final String FIRST_CREATE_FB_FLAG = "first_create_fb_flag";
		public static final String USER_KEEPALIVE_UUID = "user_keepalive_uuid";
		public static final String CONFIG_MSG_PROMPT_AMOUNT = "config_msg_prompt_amount";
		public static final String CONFIG_MSG_PROMPT_AMOUNT_FLAG = "config_msg_prompt_amount_flag";
		public static final String OWN_PLATFORM_TOKEN = "own_platform_token";
		public static final String CONFIG_REMOTE_VERSION = "config_remote_version";
		public static final String CONFIG_REMOTE_VERSION_FLAG = "config_remote_version_flag";
		public static final String SAME_APP = "same_app";
		public static final String SAME_APP_FLAG = "same_app_flag";
		public static final String FIRST_INSTALL = "first_install";
		public static final String FIRST_INSTALL_FLAG = "first_install_flag";
		public static final String DESTORY_APP = "destory_app";
		public static final String IS_DESTORY_APP = "is_destory_app";
		public static final String ACTIVE_IDFV = "active_idfv";
		public static final String ACTIVE_IDFV_FLAG = "active_idfv_flag";
		public static final String DEVICENO = "deviceno";
		public static final String DEVICENO_FLAG = "deviceno_flag";
		public static final String LOGIN_PHP_HTTP = "login_php_http";
		public static final String PRIVACY_AGREEMENT = "privacy_agreement";
		public static final String IS_PRIVACY_AGREEMENT = "is_privacy_agreement";
	}
}
