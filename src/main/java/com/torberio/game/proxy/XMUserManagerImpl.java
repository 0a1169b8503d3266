/*
 * Holds, in one process-wide instance, the state that links the game to the pay SDK: the login
 * callback and current user, the charge waiting for the pay screen, and the pay callback. The
 * onWDJ and onPay methods only forward to callbacks stored earlier. So login must precede any
 * login event and registPayCallBack any pay event, or they throw NullPointerException.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.wandoujia.paysdk.WandouPay;

public class XMUserManagerImpl {
    private static final String TAG = "XMUserManagerImpl";
    private static XMUserManagerImpl instance = new XMUserManagerImpl();

    private XMLoginCallBack loginCallBack;
    private XMPayCallBack payCallBack;
    private XMChargeParams chargeParams;
    private XMUser user;

    public static XMUserManagerImpl getInstance() {
        return instance;
    }

    public void login(Activity activity, XMLoginCallBack callBack) {
        loginCallBack = callBack;
        WandouPay.login(activity);
    }

    public void pay(Activity activity, XMChargeParams params) {
        chargeParams = params;
        // A second pay() before the pay screen reads chargeParams replaces the first charge.
        activity.startActivity(new Intent(activity, XinMeiPayActivity.class));
    }

    public XMChargeParams getChargeParams() {
        return chargeParams;
    }

    public XMUser getUser() {
        return user;
    }

    public void onWDJLoginSuccess(XMUser user) {
        this.user = user;
        Log.i(TAG, "login success: " + user.getUserId());
        loginCallBack.onLoginSuccess(user);
    }

    public void onWDJLoginFail() {
        Log.i(TAG, "login failed");
        loginCallBack.onLoginFailed();
    }

    public void onWDJLogout() {
        // The user is cleared before notifying, so getUser() is already null inside onLogout.
        user = null;
        loginCallBack.onLogout();
    }

    public void registPayCallBack(XMPayCallBack callBack) {
        payCallBack = callBack;
    }

    public void onPaySuccess() {
        payCallBack.onSuccess();
    }

    public void onPayFail() {
        payCallBack.onFail("pay failed");
    }
}
