/*
 * Immutable record of the signed-in player, kept by XMUserManagerImpl from onWDJLoginSuccess until
 * onWDJLogout. Each field is set once in the constructor.
 */
package com.torberio.game.proxy;

public class XMUser {
    private String userId;
    private String channel;
    private String token;
    private String nick;
    private String productCode;

    public XMUser(String userId, String channel, String token, String nick, String productCode) {
        this.userId = userId;
        this.channel = channel;
        this.token = token;
        this.nick = nick;
        this.productCode = productCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    public String getNick() {
        return nick;
    }

    public String getProductCode() {
        return productCode;
    }
}
