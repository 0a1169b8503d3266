/*
 * Shows a status line and a buy button, starts login on creation, and reports login, logout and
 * purchase outcomes in the status line. The buy button passes a fresh XMChargeParams for one item
 * at UNIT_PRICE to XMUserManagerImpl.pay. Every activity result is forwarded to activityStub.
 */
package org.cocos2dx.xjmt49you.wdj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberio.game.proxy.XMActivityStubImpl;
import com.torberio.game.proxy.XMChargeParams;
import com.torberio.game.proxy.XMLoginCallBack;
import com.torberio.game.proxy.XMMoney;
import com.torberio.game.proxy.XMPayCallBack;
import com.torberio.game.proxy.XMUser;
import com.torberio.game.proxy.XMUserManagerImpl;

public class MainActivity extends Activity {
    /**
     * Kept as a string so XMMoney parses it exactly; its two decimals fit XMMoney's fixed scale.
     */
    static final String UNIT_PRICE = "0.10";
    private XMActivityStubImpl activityStub = new XMActivityStubImpl();
    /**
     * Package-private so tests can read the status and click the button.
     */
    TextView statusText;
    Button buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        statusText = new TextView(this);
        buyButton = new Button(this);
        buyButton.setText(R.string.buy);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds new params, replacing any charge the pay screen has not yet
                // read; the callback given here travels inside the params.
                XMUserManagerImpl.getInstance().pay(MainActivity.this, new XMChargeParams(getString(R.string.goodsname), new XMMoney(UNIT_PRICE), new XMPayCallBack() {
                    @Override
                    public void onSuccess() {
                        statusText.setText("Paid");
                    }

                    @Override
                    public void onFail(String msg) {
                        statusText.setText("Pay failed: " + msg);
                    }
                }));
            }
        });
        layout.addView(statusText);
        layout.addView(buyButton);
        setContentView(layout);

        activityStub.onCreate(this);
        // XMUserManagerImpl keeps this callback, so it also serves every later logout event.
        XMUserManagerImpl.getInstance().login(this, new XMLoginCallBack() {
            @Override
            public void onLoginSuccess(XMUser user) {
                statusText.setText("Logged in: " + user.getNick());
            }

            @Override
            public void onLoginFailed() {
                statusText.setText("Login failed");
            }

            @Override
            public void onLogout() {
                statusText.setText("Logged out");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike BasePayActivity, this screen stays open after a result.
        activityStub.onActivityResult(this, requestCode, resultCode, data);
    }
}
