/*
 * Receives the login outcomes and later logouts that XMUserManagerImpl forwards.
 */
package com.torberio.game.proxy;

public interface XMLoginCallBack {
    void onLoginSuccess(XMUser user);

    void onLoginFailed();

    void onLogout();
}
