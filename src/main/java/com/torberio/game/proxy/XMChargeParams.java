/*
 * Carries one purchase from the buy button to the pay screen: the item name to show, the unit
 * price that totals are multiplied from, and the callback meant for the outcome. Nothing changes
 * after construction.
 */
package com.torberio.game.proxy;

public class XMChargeParams {
    private String itemName;
    private XMMoney unitPrice;
    private XMPayCallBack payCallBack;

    public XMChargeParams(String itemName, XMMoney unitPrice, XMPayCallBack payCallBack) {
        this.itemName = itemName;
        this.unitPrice = unitPrice;
        this.payCallBack = payCallBack;
    }

    public String getItemName() {
        return itemName;
    }

    public XMMoney getUnitPrice() {
        return unitPrice;
    }

    public XMPayCallBack getPayCallBack() {
        return payCallBack;
    }
}
