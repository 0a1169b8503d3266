/*
 * Drives the purchase screen. It reads the charge parameters that XMUserManagerImpl.pay stored,
 * shows the item and unit price, and keeps the total in step with the typed quantity. The pay
 * button hands params, quantity and total to the subclass's onPay. The subclass finishes setup in
 * doOnCreate, which runs only after every view and listener is wired. Any activity result goes to
 * activityStub and then closes the screen.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torberio.R;

public abstract class BasePayActivity extends Activity {
    private XMActivityStubImpl activityStub = new XMActivityStubImpl();
    private XMChargeParams params;
    private EditText numText;
    private TextView totalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xm_base_pay);
        // Needs XMUserManagerImpl.pay to have run first; otherwise params is null and the next
        // line throws NullPointerException.
        params = XMUserManagerImpl.getInstance().getChargeParams();
        ((TextView) findViewById(R.id.textView_itemName)).setText(params.getItemName());
        ((TextView) findViewById(R.id.textView_unitPrice)).setText(params.getUnitPrice().toString());
        numText = (EditText) findViewById(R.id.editText_num);
        totalText = (TextView) findViewById(R.id.textView_rmb);
        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                totalText.setText(params.getUnitPrice().multiply(getNum()).toString());
            }
        });
        // This is set after the watcher is attached so that the watcher fires and the total starts
        // filled in: unit price 0.10 times 1 shows 0.10.
        numText.setText("1");
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getNum();
                // getNum returns 0 for an empty field as well as for a typed 0, so both are
                // refused here with the same toast.
                if (num == 0) {
                    Toast.makeText(BasePayActivity.this, R.string.xm_string_input_num, Toast.LENGTH_SHORT).show();
                    return;
                }
                onPay(params, num, params.getUnitPrice().multiply(num));
            }
        });
        findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        doOnCreate(savedInstanceState);
    }

    private int getNum() {
        String num = numText.getText().toString();
        // Digits beyond int range make parseInt throw NumberFormatException, which nothing here
        // catches.
        return num.length() == 0 ? 0 : Integer.parseInt(num);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityStub.onActivityResult(this, requestCode, resultCode, data);
        // Every result, paid or not, ends this screen, so the player is back at the activity that
        // called pay.
        finish();
    }

    /**
     * Package-private, so a subclass must live in this package to implement this or onPay.
     */
    abstract void doOnCreate(Bundle savedInstanceState);

    abstract void onPay(XMChargeParams params, int num, XMMoney total);
}
