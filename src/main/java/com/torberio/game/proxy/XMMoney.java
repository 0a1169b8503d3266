/*
 * Keeps an amount at exactly two decimal places and derives totals and fen from it: "0.10" times 3
 * is 0.30, which valueOfRMBFen turns into 30.
 */
package com.torberio.game.proxy;

import java.math.BigDecimal;

public class XMMoney {
    private BigDecimal rmb;

    public XMMoney(String rmb) {
        this(new BigDecimal(rmb));
    }

    private XMMoney(BigDecimal rmb) {
        // The scale is set without rounding, so a string such as "0.105" throws
        // ArithmeticException.
        this.rmb = rmb.setScale(2);
    }

    public XMMoney multiply(int num) {
        return new XMMoney(rmb.multiply(BigDecimal.valueOf(num)));
    }

    public BigDecimal valueOfRMBFen() {
        return rmb.movePointRight(2);
    }

    @Override
    public String toString() {
        return rmb.toPlainString();
    }
}
