/*
 * Creates plugin objects from class names listed in an asset properties file, and builds SDKParams
 * from a second asset file. initPlugin looks the class name up by plugin type and constructs it
 * with the activity held by the _65SDK singleton.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 按 assets/plugin_config.properties 里的类名创建插件 (1 用户, 2 支付)
 */
public class PluginFactory {

    private static final String PLUGIN_CONFIG = "plugin_config.properties";
    private static final String DEVELOPER_CONFIG = "developer_config.properties";

    private static PluginFactory instance;

    private PluginFactory() {
    }

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    public SDKParams getSDKParams(Context context) {
        return new SDKParams(loadAssetProperties(context, DEVELOPER_CONFIG));
    }

    public Object initPlugin(int type) {
        Activity activity = _65SDK.getInstance().getContext();
        // The file is read again on every call; the key is the type as text, so type 2 looks up
        // "2". A missing file gives empty properties and so the null branch below.
        String pluginName = loadAssetProperties(activity, PLUGIN_CONFIG).getProperty(String.valueOf(type));
        if (pluginName == null) {
            Log.e("65SDK", "没有配置插件, type=" + type);
            return null;
        }
        try {
            // The named class needs a constructor taking one Activity; any failure to find, access
            // or run it is printed and becomes null.
            return Class.forName(pluginName).getDeclaredConstructor(Activity.class).newInstance(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Properties loadAssetProperties(Context context, String fileName) {
        Properties properties = new Properties();
        // The stream is closed by try-with-resources and read as UTF-8; on any error whatever was
        // loaded so far, possibly nothing, is returned.
        try (InputStream in = context.getAssets().open(fileName)) {
            properties.load(new InputStreamReader(in, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}
