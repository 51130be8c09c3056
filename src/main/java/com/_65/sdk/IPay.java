/*
 * Payment plugin contract: callers can ask isSupportMethod before calling pay.
 */
package com._65.sdk;

public interface IPay {

    boolean isSupportMethod(String methodName);

    void pay(PayParams data);
}
