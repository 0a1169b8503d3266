/*
 * Creates the game's own order first, then launches the Wandoujia payment for it; the outcome
 * reaches the registered callback.
 */
package com.torberio.game.proxy;

import android.os.Bundle;

import com.wandoujia.paysdk.WandouPay;

public class XinMeiPayActivity extends BasePayActivity {
    @Override
    void doOnCreate(Bundle savedInstanceState) {
    }

    @Override
    void onPay(final XMChargeParams params, int num, final XMMoney total) {
        // Registered before the order is created, so the user manager can route the later pay
        // result to this charge's callback.
        XMUserManagerImpl.getInstance().registPayCallBack(params.getPayCallBack());
        new XMOrderCreator(this).fetchDataAndDo(new XMOrderCreateParmas(params, 1), new DoAfter<XMOrderCreator.XMOrder>() {
            @Override
            public void afterSuccess(XMOrderCreator.XMOrder ownOrder) {
                WandouPay.pay(XinMeiPayActivity.this, params.getItemName(), total.valueOfRMBFen().longValue(), ownOrder.getXMOrderId());
            }

            @Override
            public void afterFailed(String msg, Exception e) {
                // If order creation fails, WandouPay is never launched.
                params.getPayCallBack().onFail(msg);
            }
        });
    }
}
