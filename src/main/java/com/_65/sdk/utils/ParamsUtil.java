/*
 * Builds the request parameter maps for activation, login and order submission. Each builder
 * starts an ordered map with an "action" entry, adds its own fields and hands the map to initMap.
 * initMap takes the action out, adds shared fields from the SDK params, the stored device
 * identifiers and a JSON device description, signs the non-action values with encryption, and
 * writes everything back into the same map. The builders read the context through
 * _65SDK.getInstance(), so that context must be available before any of them is called.
 */
package com._65.sdk.utils;

import android.app.Activity;
import android.content.Context;

import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;
import com._65.sdk._65SDKAdapter2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * @description:参数构造
 */
public class ParamsUtil {

	// ******************************************
	// 激活
	// *******************************************
	public static Map<String, String> activeMap(String action, SDKParams mSDKParams) {
		// A LinkedHashMap keeps insertion order. "action" therefore stays the first entry, and any
		// key that initMap later overwrites keeps its original position.
		HashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("action", "active");
		params.put("aid", mSDKParams.getString("aid"));
		params.put("cps_id", mSDKParams.getString("cpsid"));
		params.put("android_id", Phoneuitl.getAndroidId(_65SDK.getInstance().getContext()));
		params.put("sdkVersion", "1.0.0");
		params.put("app_name", Phoneuitl.getAppName(_65SDK.getInstance().getContext(),_65SDK.getInstance().getContext().getPackageName()) + "");
		params.put("package_name",_65SDK.getInstance().getContext().getPackageName());
		params.put("equipmentidfv", SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext()));
		// initMap overwrites both equipmentid and equipmentidfv, so the values put here are
		// replaced. equipmentid ends up as the stored getEquimentIdfaORimei value, not
		// devicetoken.
		params.put("equipmentid",_65SDKAdapter2.devicetoken);
		initMap(params, _65SDK.getInstance().getContext(),mSDKParams);
		return params;
	}
	// ******************************************
	// 登入
	// *******************************************
	public static Map<String, String> loginMap(String channel_result) {
		// This overload takes cps_id and aid from the static fields of _65SDKAdapter2 and signs
		// with the SDKParams held by _65SDK. The two-argument overload reads both values from the
		// SDKParams passed in.
		HashMap<String, String> params = new LinkedHashMap<String, String>();
		/**
		 * action：login aid sdkVersion：1.0.0 app_name：游戏名称 package_name：包名 cps_id
		 * equipmentid：设备ID
		 *
		 */
		params.put("action", "login");
		params.put("cps_id", _65SDKAdapter2.cpsId);
		params.put("aid", _65SDKAdapter2.aid);
		params.put("sdkVersion", "1.0.0");
		params.put("app_name", Phoneuitl.getAppName(_65SDK.getInstance().getContext(),_65SDK.getInstance().getContext().getPackageName()) + "");
		params.put("package_name",_65SDK.getInstance().getContext().getPackageName());
		params.put("equipmentidfv", SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext()));
		params.put("equipmentid", _65SDKAdapter2.devicetoken);


		// channel_result is signed like every other non-action value, so a null here enters the
		// signature string as "null".
		params.put("channel_result", channel_result);
		initMap(params, _65SDK.getInstance().getContext(),_65SDK.getInstance().getSDKParams());
		return params;
	}

	public static Map<String, String> loginMap(String channel_results,SDKParams mSDKParams) {
		HashMap<String, String> params = new LinkedHashMap<String, String>();
		/**
		 * action：login aid sdkVersion：1.0.0 app_name：游戏名称 package_name：包名 cps_id
		 * equipmentid：设备ID
		 *
		 */
		params.put("action", "login");
		params.put("cps_id", mSDKParams.getString("cpsid"));
		params.put("aid", mSDKParams.getString("aid"));
		params.put("sdkVersion", "1.0.0");
		params.put("app_name", Phoneuitl.getAppName(_65SDK.getInstance().getContext(),_65SDK.getInstance().getContext().getPackageName()) + "");
		params.put("package_name",_65SDK.getInstance().getContext().getPackageName());
		params.put("equipmentidfv", SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext()));
		params.put("equipmentid", _65SDKAdapter2.devicetoken);

		params.put("channel_result", channel_results);
		initMap(params, _65SDK.getInstance().getContext(),mSDKParams);
		return params;
	}

	// ******************************************
	// 订单提交处理
	// *******************************************
	public static Map<String, String> orderTrade(String channel_result) {
		// Only action and channel_result are set here; every other field comes from initMap.
		HashMap<String, String> params = new LinkedHashMap<String, String>();

		params.put("action", "orderTrade");
		params.put("channel_result", channel_result);

		initMap(params, _65SDK.getInstance().getContext(),_65SDK.getInstance().getSDKParams());
		return params;
	}

	/**
	 * Mutates and returns the caller's own map. The map must hold an "action" key; otherwise
	 * action stays null and the signature string starts with "null".
	 */
	public static HashMap initMap(HashMap<String, String> params, Activity context,SDKParams mSDKParams) {
		String action = null;
		// The TreeMap sorts keys in natural String order, which fixes the order of values fed into
		// the signature whatever order the caller inserted them in.
		TreeMap<String, String> treeParms = new TreeMap<String, String>();
		Set<String> keys = params.keySet();
		for (String key : keys) {
			if (key.equals("action")) {
				action = params.get(key);
			} else {
				treeParms.put(key, params.get(key));
			}
		}
		// These shared fields are put after the caller's values. So cid, equipmentid,
		// equipmentidfv, gid, ctype, cver and type replace any caller value with the same key.
		String cid = mSDKParams.getString("CID");
		String deviceno = SharedPreferencesHelper.getInstance().getEquimentIdfaORimei(context);
		String devicetoken = SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext());
		String gid = mSDKParams.getString("GameID");

		treeParms.put("cid", cid);
		treeParms.put("equipmentid", deviceno);
		treeParms.put("equipmentidfv", devicetoken);
		treeParms.put("gid", gid);


		treeParms.put("ctype", mSDKParams.getString("ctype"));
		treeParms.put("cver", _65SDKAdapter2.cver);
		treeParms.put("type", "1");
		// Stays empty if building the JSON throws, and the empty string is still sent and signed.
		String json = "";
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("phone_ip", Phoneuitl.getIpAddress(context));
			jsonObject.put("isRealPhone",
					Phoneuitl.checkIsRunningInEmulator(context) ? "notRealPhone" : "isRealPhone");
			jsonObject.put("phone_provider_name", Phoneuitl.getProvidersName(context));
			jsonObject.put("mac", Phoneuitl.getLocalMacAddress(context));
			jsonObject.put("phone_model", Phoneuitl.getPhoneModel());
			jsonObject.put("phone_manufacturer", Phoneuitl.getPhoneManufacturer());
			jsonObject.put("phone_version", Phoneuitl.getSystemVersion());
			jsonObject.put("phone_resolution", Phoneuitl.getDisplayScreenResolution(context));
			jsonObject.put("versionName", OtherUtil.getVersionName(context));
			jsonObject.put("versionCode", OtherUtil.getVersionCode(context));
			json = jsonObject.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		treeParms.put("jsondata", json);

		// 把请求参数进行签名
		String sign = encryption(action, treeParms, context);
		// The sign is computed before it is added, so it never covers itself.
		treeParms.put("sign", sign);

		// Putting back into the LinkedHashMap leaves existing keys in place and appends new ones
		// in sorted order. For activeMap the result is action, the caller's keys, then cid, ctype,
		// cver, gid, jsondata, sign and type.
		Object[] keyValues = treeParms.keySet().toArray();
		for (Object key : keyValues) {
			params.put((String) key, treeParms.get(key));
		}
		return params;
	}

	/**
	 * Concatenates the action, then "&" plus each value in the map's key order (key names are left
	 * out), then the private key. The private key is read from _65SDK's own SDKParams, not from
	 * the params passed to initMap. The result is hashed with MD5Util.getMd5toLowerCase. Example:
	 * action "login" with {aid=7, cid=3} gives "login&7&3" followed by the key.
	 */
	public static String encryption(String action, TreeMap<String, String> params, Context context) {
		String result = action;

		String privateKey =_65SDK.getInstance().getSDKParams().getString("PrivateKey");


		Set<String> keys = params.keySet();
		for (String key : keys) {
			result += "&" + params.get(key);
		}

		result += privateKey;
		return MD5Util.getMd5toLowerCase(result);
	}

}
