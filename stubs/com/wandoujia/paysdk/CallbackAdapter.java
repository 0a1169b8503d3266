/*
 * Stand-in for the Wandoujia pay SDK: reads the answer that WandouPayActivity gives.
 */
package com.wandoujia.paysdk;

import android.content.Intent;

public class CallbackAdapter {
    public String type;
    public String status;
    public String message;
    public String data;

    public CallbackAdapter(Intent intent) {
        if (intent != null && intent.hasExtra(WandouPayActivity.TYPE) && intent.hasExtra(WandouPayActivity.STATUS)) {
            type = intent.getStringExtra(WandouPayActivity.TYPE);
            status = intent.getStringExtra(WandouPayActivity.STATUS);
            message = intent.getStringExtra(WandouPayActivity.MESSAGE);
            data = intent.getStringExtra(WandouPayActivity.DATA);
        }
    }

    public boolean isHandled() {
        return type != null;
    }
}
