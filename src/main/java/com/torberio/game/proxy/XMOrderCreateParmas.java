/*
 * Pairs a charge with the quantity wanted; XMOrderCreator sends the unit price in fen and this
 * count as separate fields, never a total.
 */
package com.torberio.game.proxy;

public class XMOrderCreateParmas {
    private XMChargeParams chargeParams;
    private int count;

    public XMOrderCreateParmas(XMChargeParams chargeParams, int count) {
        this.chargeParams = chargeParams;
        this.count = count;
    }

    public XMChargeParams getChargeParams() {
        return chargeParams;
    }

    public int getCount() {
        return count;
    }
}
