/*
 * Reads named values from the app's manifest meta-data, returning null whenever the name, the
 * meta-data bundle or the package is missing.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class XMUtils {
    public static String getManifestMeta(Activity activity, String name) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(name);
            // toString covers values Android stores as numbers, such as a numeric android:value,
            // so callers always get text or null.
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("XMUtils", "no meta-data " + name, e);
            return null;
        }
    }

    public static String getChannel(Activity activity) {
        return getManifestMeta(activity, "XM_CHANNEL");
    }

    public static String getProductCode(Activity activity) {
        return getManifestMeta(activity, "XM_PRODUCT_CODE");
    }
}
