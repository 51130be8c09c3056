/*
 * Routes payment calls to a payment plugin held by one shared instance. init must run first: it
 * asks the plugin factory for plugin type 2 and falls back to a default implementation when none
 * comes back. Before init, pay does nothing and isSupport answers false.
 */
package com._65.sdk.plugin;

import com._65.sdk.IPay;
import com._65.sdk.PayParams;
import com._65.sdk.PluginFactory;
import com._65.sdk._65SDK;
import com._65.sdk._65SDKAdapter2;
import com._65.sdk.impl.SimpleDefaultPay;

import java.lang.reflect.Method;
import java.util.Map;

public class _65Pay {

	private static _65Pay instance;
	private IPay payPlugin;

	private _65Pay() {
	}

	public static _65Pay getInstance() {
		if (instance == null) {
			instance = new _65Pay();
		}
		return instance;
	}

	public void init() {
		// 2 为支付插件类型
		payPlugin = (IPay) PluginFactory.getInstance().initPlugin(2);

		if (payPlugin == null) {
			payPlugin = new SimpleDefaultPay();
		}
	}

	public boolean isSupport(String functionName) {
		if (payPlugin == null) {
			return false;
		}
		return payPlugin.isSupportMethod(functionName);
	}

	public boolean isSupportFunction(String str) {
		Method method = null;
		try {
			// Looks for a public method of this class by name, first one that takes a Map and then
			// one with no parameters; getMethod throws rather than returning null when none is
			// found.
			getClass().getMethod(str, Map.class);
			return true;
		} catch (Exception e) {

			try {
				method = getClass().getMethod(str);
			} catch (Exception ex) {
				return false;
			}
			return method != null;

		}
	}

	/**
	 * 充值相关
	 */
	public void pay(PayParams data) {// 调用充值接口
		if (payPlugin == null)
			return;
		// Changes the caller's PayParams in place, so a price of 10 with a ratio of 2 reaches the
		// plugin as 20.
		data.setPrice(data.getPrice() * _65SDKAdapter2.priceChannelRatio);// 设置渠道价格比例


		try {
			String otherParams = _65SDK.getInstance().getOtherParams();

			if ("1".equals(otherParams)) {

				String _65CommitTask = "com._65.sdk.task._65Commit";
				// Only loads this class, which runs its static initialisation, and does not call
				// the plugin.
				Class.forName(_65CommitTask);
			} else {
				payPlugin.pay(data);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			_65SDK.getInstance().onPayResult(11, "支付失败" + ex.toString());
		}


	}


}
