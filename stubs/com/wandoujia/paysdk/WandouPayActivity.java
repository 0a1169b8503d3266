/*
 * Stand-in for the Wandoujia pay SDK's screen: it answers at once, with no sign-in and no charge.
 * LOGIN: SUCCESS with fresh {uid, token, nick} when init got an app id and a secret, else FAIL.
 * PAY: FAIL (unpaid) unless a test called WandouPay.answerPaid(true).
 */
package com.wandoujia.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class WandouPayActivity extends Activity {
    public static final String TYPE = "wandoupay.type";
    public static final String STATUS = "wandoupay.status";
    public static final String MESSAGE = "wandoupay.message";
    public static final String DATA = "wandoupay.data";
    public static final String NAME = "wandoupay.name";
    public static final String FEN = "wandoupay.fen";
    public static final String ORDER_ID = "wandoupay.orderId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(TYPE);
        if ("LOGIN".equals(type)) {
            if (TextUtils.isEmpty(WandouPay.appId) || TextUtils.isEmpty(WandouPay.secret)) {
                setResult(RESULT_OK, answer(type, "FAIL", "no app id or secret", null));
            } else {
                String uid = UUID.randomUUID().toString();
                try {
                    String data = new JSONObject().put("uid", uid).put("token", UUID.randomUUID().toString())
                            .put("nick", "player-" + uid.substring(0, 8)).toString();
                    setResult(RESULT_OK, answer(type, "SUCCESS", "logged in", data));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } else if (WandouPay.paid) {
            setResult(RESULT_OK, answer(type, "SUCCESS", "paid " + getIntent().getLongExtra(FEN, 0) + " fen for " + getIntent().getStringExtra(ORDER_ID), null));
        } else {
            setResult(RESULT_OK, answer(type, "FAIL", "unpaid", null));
        }
        finish();
    }

    public static Intent answer(String type, String status, String message, String data) {
        return new Intent().putExtra(TYPE, type).putExtra(STATUS, status).putExtra(MESSAGE, message).putExtra(DATA, data);
    }
}
