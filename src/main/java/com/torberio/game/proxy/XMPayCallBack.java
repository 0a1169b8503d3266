/*
 * Receives a charge outcome; XMUserManagerImpl.onPayFail always passes "pay failed".
 */
package com.torberio.game.proxy;

public interface XMPayCallBack {
    void onSuccess();

    void onFail(String msg);
}
