/*
 * Runs the whole app under Robolectric: MainActivity's login, the pay screen, order creation
 * against a local XMOrderServer, and the pay SDK's answers. Helpers either run WandouPayActivity
 * for a request the app made, or hand the app a ready answer without running it, for cancel,
 * logout and malformed data. XMUserManagerImpl is a singleton and WandouPay keeps its paid flag in
 * a static field, so state from one test lives on into the next. That is why tearDown resets the
 * flag and stops any server.
 */
package org.cocos2dx.xjmt49you.wdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.torberio.game.proxy.XMUser;
import com.torberio.game.proxy.XMUserManagerImpl;
import com.torberio.game.proxy.XinMeiPayActivity;
import com.torberio.orderserver.XMOrderServer;
import com.wandoujia.paysdk.WandouPay;
import com.wandoujia.paysdk.WandouPayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set only by tests that need order creation and null otherwise, hence the check in tearDown.
     */
    private XMOrderServer orderServer;

    @After
    public void tearDown() {
        WandouPay.answerPaid(false);
        if (orderServer != null) {
            orderServer.stop();
        }
    }

    /** Runs the SDK stand-in's screen for the request that activity made, hands its answer back, and returns the request. */
    private static Intent answerFromSdk(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity sdk = Robolectric.buildActivity(WandouPayActivity.class, request).setup().get();
        shadowOf(activity).receiveResult(request, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        return request;
    }

    private static void deliver(Activity activity, Intent answer) {
        // Always reports RESULT_OK; the outcome is carried by the status inside answer.
        shadowOf(activity).receiveResult(new Intent(activity, WandouPayActivity.class), Activity.RESULT_OK, answer);
    }

    private static XinMeiPayActivity openPayScreen(MainActivity main) {
        main.buyButton.performClick();
        // Pops the pay screen's intent, which pay() starts without asking for a result.
        Intent payIntent = shadowOf(main).getNextStartedActivity();
        // started activities are recorded in one queue for all: leave it empty for the pay screen's own
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
        }
        return Robolectric.buildActivity(XinMeiPayActivity.class, payIntent).setup().get();
    }

    /** Clicks pay, then waits for the order to be created (the SDK is asked to charge) or refused. */
    private static void payAndWaitForOrder(MainActivity main, XinMeiPayActivity pay) throws InterruptedException {
        pay.findViewById(R.id.btn_pay).performClick();
        long deadline = System.currentTimeMillis() + 10000;
        // peek leaves the charge request queued for answerFromSdk, and idling the main looper lets
        // the order task's onPostExecute run. The loop stops when a charge is requested or the
        // status shows a failure.
        while (shadowOf(pay).peekNextStartedActivityForResult() == null && !main.statusText.getText().toString().startsWith("Pay failed")) {
            assertTrue("no answer from the order server", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startInitialisesSdkAndLogsThePlayerIn() throws Exception {
        // setupActivity runs onCreate, which starts the login request that answerFromSdk then
        // answers.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        answerFromSdk(main);

        XMUser user = XMUserManagerImpl.getInstance().getUser();
        assertEquals("Logged in: " + user.getNick(), main.statusText.getText().toString());
        assertTrue(user.getNick().startsWith("player-"));
        // A UUID string is 36 characters long.
        assertEquals(36, user.getUserId().length());
        assertEquals(36, user.getToken().length());
        assertEquals("wdj", user.getChannel());
        assertEquals("xjmt49you", user.getProductCode());
    }

    @Test
    public void cancelFailAndBadDataAreFailedLogins() {
        // Each pair is status and data: cancel and fail carry no data, then success with text that
        // is not JSON, then success with JSON holding only a uid. All four must show "Login
        // failed".
        String[][] answers = {{"CANCEL", null}, {"FAIL", null}, {"SUCCESS", "not json"}, {"SUCCESS", "{\"uid\":\"1\"}"}};
        for (String[] answer : answers) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            deliver(main, WandouPayActivity.answer("LOGIN", answer[0], "", answer[1]));
            // The case is the assertion message, so a failure names which answer broke.
            assertEquals(answer[0] + " " + answer[1], "Login failed", main.statusText.getText().toString());
        }
    }

    @Test
    public void logoutReachesTheGameAndForgetsTheUser() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        answerFromSdk(main);
        // Logout comes after a successful login so there is a user to forget.
        deliver(main, WandouPayActivity.answer("LOGOUT", "SUCCESS", "", null));

        assertEquals("Logged out", main.statusText.getText().toString());
        assertNull(XMUserManagerImpl.getInstance().getUser());
    }

    @Test
    public void payScreenShowsItemAndTotalFollowsQuantity() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        XinMeiPayActivity pay = openPayScreen(main);

        assertEquals(main.getString(R.string.goodsname), ((TextView) pay.findViewById(R.id.textView_itemName)).getText().toString());
        assertEquals("0.10", ((TextView) pay.findViewById(R.id.textView_unitPrice)).getText().toString());
        TextView total = (TextView) pay.findViewById(R.id.textView_rmb);
        assertEquals("0.10", total.getText().toString());
        ((EditText) pay.findViewById(R.id.editText_num)).setText("3");
        assertEquals("0.30", total.getText().toString());

        pay.findViewById(R.id.btn_return).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void emptyOrZeroQuantityIsRefused() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        XinMeiPayActivity pay = openPayScreen(main);
        for (String num : new String[] {"", "0"}) {
            // Cleared each round so the latest toast can only come from this click.
            ShadowToast.reset();
            ((EditText) pay.findViewById(R.id.editText_num)).setText(num);
            pay.findViewById(R.id.btn_pay).performClick();
            assertEquals(pay.getString(R.string.xm_string_input_num), ShadowToast.getTextOfLatestToast());
        }
        // Lets queued main-thread work run before checking that no charge was requested and the
        // screen stayed open.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(pay).getNextStartedActivityForResult());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidPurchaseChargesTheTotalForTheOrder() throws Exception {
        orderServer = new XMOrderServer(18089);
        orderServer.start();
        // Makes the pay answer come back as paid; tearDown sets it back.
        WandouPay.answerPaid(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        XinMeiPayActivity pay = openPayScreen(main);
        ((EditText) pay.findViewById(R.id.editText_num)).setText("3");
        payAndWaitForOrder(main, pay);

        Intent charge = answerFromSdk(pay);
        // The charge is for the total: 3 × 0.10 = 0.30, that is 30 fen, while the order request
        // sent only the unit price.
        assertEquals(30L, charge.getLongExtra(WandouPayActivity.FEN, 0));
        // Order ids from XMOrderServer begin with XM.
        assertTrue(charge.getStringExtra(WandouPayActivity.ORDER_ID).startsWith("XM"));
        assertEquals("Paid", main.statusText.getText().toString());
        // onActivityResult closes the pay screen after the answer.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void unpaidOrCancelledPurchaseFails() throws Exception {
        orderServer = new XMOrderServer(18089);
        orderServer.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        XinMeiPayActivity pay = openPayScreen(main);
        // The quantity stays at its default of 1, and with answerPaid left false the charge comes
        // back unpaid. The expected text matches the message onPayFail passes.
        payAndWaitForOrder(main, pay);
        answerFromSdk(pay);
        assertEquals("Pay failed: pay failed", main.statusText.getText().toString());

        // Cleared so payAndWaitForOrder does not stop at once on the first round's "Pay failed"
        // text.
        main.statusText.setText("");
        pay = openPayScreen(main);
        payAndWaitForOrder(main, pay);
        deliver(pay, WandouPayActivity.answer("PAY", "CANCEL", "", null));
        assertEquals("Pay failed: pay failed", main.statusText.getText().toString());
    }

    @Test
    public void orderServerDownFailsWithoutCharging() throws Exception {
        // No order server is started in this test, so order creation is expected to fail before
        // any charge.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        XinMeiPayActivity pay = openPayScreen(main);
        payAndWaitForOrder(main, pay);

        assertEquals("Pay failed: " + pay.getString(R.string.xm_create_xm_order_failed), main.statusText.getText().toString());
        assertNull(shadowOf(pay).getNextStartedActivityForResult());
    }
}
