/*
 * Callbacks through which the SDK reports each result to the game, as an int code plus a message
 * string.
 */
package com._65.sdk;

public interface I65SDKListener {

    void onResult(int code, String msg);

    void onInitResult(int code, String msg);

    void onLoginResult(int code, String msg);

    void onLogoutResult(int code, String msg);

    void onSwitchAccount(int code, String msg);

    void onPayResult(int code, String msg);

    void onExit(int code, String msg);

    void onAntiAddiction(int code, String msg);
}
