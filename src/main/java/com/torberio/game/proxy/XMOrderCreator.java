/*
 * Asks the order server for an order id before a charge. fetchDataAndDo builds a form body from
 * manifest meta-data and the charge, shows a progress dialog, posts the body on a background
 * thread and reports back on the main thread through DoAfter. Every failure is caught in one
 * place: a missing URL, a connection error, a non-200 status or a reply without orderId. Each ends
 * in afterFailed with a fixed message and the exception.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.torberio.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class XMOrderCreator {
    private Activity activity;

    public XMOrderCreator(Activity activity) {
        this.activity = activity;
    }

    public void fetchDataAndDo(final XMOrderCreateParmas params, final DoAfter<XMOrder> doAfter) {
        final String url = XMUtils.getManifestMeta(activity, "XM_ORDER_URL");
        // price is the unit price in fen, not the total: a unit of 0.10 with count 3 sends
        // price=10&count=3.
        final String body = "productCode=" + encode(XMUtils.getProductCode(activity))
                + "&channel=" + encode(XMUtils.getChannel(activity))
                + "&itemName=" + encode(params.getChargeParams().getItemName())
                + "&price=" + params.getChargeParams().getUnitPrice().valueOfRMBFen().longValue()
                + "&count=" + params.getCount();
        // Shown before the task starts and dismissed in onPostExecute whatever the outcome. Like
        // AsyncTask.execute, it needs to be called from the main thread.
        final ProgressDialog dialog = ProgressDialog.show(activity, null, activity.getString(R.string.xm_create_xm_order_loading));
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    return new XMOrder(new JSONObject(post(url, body)).getString("orderId"));
                } catch (Exception e) {
                    Log.e("XMOrderCreator", "create order failed", e);
                    // The exception itself is returned as the result, so onPostExecute tells
                    // success from failure by type alone.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                dialog.dismiss();
                if (result instanceof XMOrder) {
                    doAfter.afterSuccess((XMOrder) result);
                } else {
                    doAfter.afterFailed(activity.getString(R.string.xm_create_xm_order_failed), (Exception) result);
                }
            }
        }.execute();
    }

    private static String encode(String value) {
        try {
            // null becomes an empty field rather than the text "null"; XMUtils returns null for
            // absent meta-data.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Any status but 200, such as 400, becomes an IOException and so ends in afterFailed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("order server answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // This runs on success and on every throw, so the connection is released either way.
            connection.disconnect();
        }
    }

    public static class XMOrder {
        private String xmOrderId;

        public XMOrder(String xmOrderId) {
            this.xmOrderId = xmOrderId;
        }

        public String getXMOrderId() {
            return xmOrderId;
        }
    }
}
