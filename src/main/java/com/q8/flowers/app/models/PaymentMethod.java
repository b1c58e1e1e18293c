/*
 * Maps payment methods to integer codes that are not contiguous. fromInt scans every constant, so
 * fromInt(24) gives GPay while a code with no constant, such as 2 or 10, gives null.
 */
package com.q8.flowers.app.models;

public enum PaymentMethod {
    Cash(0),
    Knet(1),
    CreditCard(4),
    PayPal(5),
    Mada(6),
    DraleniaCredit(7),
    GPay(24),
    STC(25),
    QPay(26);

    private int _value;

    PaymentMethod(int Value) {
        this._value = Value;
    }

    public int getValue() {
        return _value;
    }

    public static PaymentMethod fromInt(int value) {
        for (PaymentMethod em : PaymentMethod.values()) {
            if (em.getValue() == value) return em;
        }
        return null;
    }
}
