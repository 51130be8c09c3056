/*
 * Singleton front for the user plugin. init asks PluginFactory for plugin type 1 and casts it to
 * _65UserAdapter; every later call is dropped while that plugin is null.
 */
package com._65.sdk.plugin;

import com._65.sdk.PluginFactory;
import com._65.sdk.UserExtraData;
import com._65.sdk._65UserAdapter;

public class _65User {

	private static _65User instance;
	private _65UserAdapter userPlugin;

	private _65User() {
	}

	public static _65User getInstance() {
		if (instance == null) {
			instance = new _65User();
		}
		return instance;
	}

	/**
	 * Must run before login, submitExtraData and exit, which do nothing until a plugin is set. A
	 * returned object that is not a _65UserAdapter fails the cast with ClassCastException.
	 */
	public void init() {
		// 1 为用户插件类型
		userPlugin = (_65UserAdapter) PluginFactory.getInstance().initPlugin(1);
	}

	public void login() {
		if (userPlugin == null)
			return;
		userPlugin.login();
	}

	public void submitExtraData(UserExtraData extraData) {
		if (userPlugin == null)
			return;
		userPlugin.submitExtraData(extraData);
	}

	public void exit() {
		if (userPlugin == null)
			return;
		userPlugin.exit();
	}
}
