/*
 * Stand-in for the Wandoujia pay SDK (a sign-in and billing service that can't be had here).
 * login and pay start WandouPayActivity for a result; it answers LOGIN with SUCCESS when init got an
 * app id and a secret, and PAY with FAIL (unpaid) unless a test calls answerPaid(true).
 */
package com.wandoujia.paysdk;

import android.app.Activity;
import android.content.Intent;

public class WandouPay {
    public static final int REQUEST_CODE = 0x5744;
    static String appId;
    static String secret;
    static boolean paid;

    public static void init(Activity activity, String appId, String secret) {
        WandouPay.appId = appId;
        WandouPay.secret = secret;
    }

    public static void login(Activity activity) {
        activity.startActivityForResult(new Intent(activity, WandouPayActivity.class).putExtra(WandouPayActivity.TYPE, "LOGIN"), REQUEST_CODE);
    }

    public static void pay(Activity activity, String name, long fen, String orderId) {
        activity.startActivityForResult(new Intent(activity, WandouPayActivity.class).putExtra(WandouPayActivity.TYPE, "PAY")
                .putExtra(WandouPayActivity.NAME, name).putExtra(WandouPayActivity.FEN, fen).putExtra(WandouPayActivity.ORDER_ID, orderId), REQUEST_CODE);
    }

    /** For tests only: makes the stand-in answer PAY with SUCCESS (paid) or FAIL (unpaid, the default). */
    public static void answerPaid(boolean paid) {
        WandouPay.paid = paid;
    }
}
