/*
 * Read-only lookups over a Properties set. getString gives null for an absent key and also
 * consults the set's defaults, which contains does not.
 */
package com._65.sdk;

import java.util.Properties;

/**
 * SDK 参数 (assets/developer_config.properties)
 */
public class SDKParams {

    private Properties configs;

    public SDKParams(Properties configs) {
        this.configs = configs;
    }

    public boolean contains(String key) {
        return configs.containsKey(key);
    }

    public String getString(String key) {
        return configs.getProperty(key);
    }
}
