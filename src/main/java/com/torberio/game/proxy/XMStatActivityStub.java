/*
 * Offers an activity-creation hook and an activity-result hook; neither body does anything with
 * its arguments.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Intent;

public class XMStatActivityStub {
    public void onCreate(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }
}
