/*
 * Connects the Wandoujia payment SDK to the activity stub lifecycle. On creation it initialises
 * WandouPay with credentials from manifest metadata. On each activity result it decodes the SDK
 * callback, forwards login, logout and pay outcomes to the XMUserManagerImpl singleton, and then
 * passes the result on to the parent stub.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.wandoujia.paysdk.CallbackAdapter;
import com.wandoujia.paysdk.WandouPay;

import org.json.JSONException;
import org.json.JSONObject;

public class XMActivityStubImpl extends XMStatActivityStub {
    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // The SDK is initialised after the parent's onCreate, using the manifest meta-data values
        // stored under the keys WDJ_APP_ID and WDJ_SECRET.
        WandouPay.init(activity, XMUtils.getManifestMeta(activity, "WDJ_APP_ID"), XMUtils.getManifestMeta(activity, "WDJ_SECRET"));
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(intent);
        // Only intents the SDK recognises as its own callbacks are dispatched; all others go
        // straight to the parent.
        if (callbackAdapter.isHandled()) {
            Log.w("Wandou", callbackAdapter.type + " --> " + callbackAdapter.status + " : " + callbackAdapter.message);
            if ("LOGIN".endsWith(callbackAdapter.type)) {
                if ("CANCEL".endsWith(callbackAdapter.status)) {
                    XMUserManagerImpl.getInstance().onWDJLoginFail();
                } else if ("SUCCESS".endsWith(callbackAdapter.status)) {
                    try {
                        // The login payload is JSON carrying uid, token and nick. A missing key or
                        // malformed data throws JSONException, which is reported as a login
                        // failure.
                        JSONObject obj = new JSONObject(callbackAdapter.data);
                        String userId = obj.getString("uid");
                        String token = obj.getString("token");
                        XMUserManagerImpl.getInstance().onWDJLoginSuccess(new XMUser(userId, XMUtils.getChannel(activity), token, obj.getString("nick"), XMUtils.getProductCode(activity)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        XMUserManagerImpl.getInstance().onWDJLoginFail();
                    }
                } else if ("FAIL".endsWith(callbackAdapter.status)) {
                    XMUserManagerImpl.getInstance().onWDJLoginFail();
                }
            } else if ("LOGOUT".endsWith(callbackAdapter.type)) {
                XMUserManagerImpl.getInstance().onWDJLogout();
            } else if ("RELOGIN".endsWith(callbackAdapter.type)) {
            } else if ("PAY".endsWith(callbackAdapter.type)) {
                // Cancellation and failure are both reported to the user manager as a payment
                // failure.
                if ("CANCEL".endsWith(callbackAdapter.status)) {
                    XMUserManagerImpl.getInstance().onPayFail();
                } else if ("SUCCESS".endsWith(callbackAdapter.status)) {
                    XMUserManagerImpl.getInstance().onPaySuccess();
                } else if ("FAIL".endsWith(callbackAdapter.status)) {
                    XMUserManagerImpl.getInstance().onPayFail();
                }
            }
        }
        // The parent stub always receives the result, whether or not the SDK handled it.
        super.onActivityResult(activity, requestCode, resultCode, intent);
    }
}
