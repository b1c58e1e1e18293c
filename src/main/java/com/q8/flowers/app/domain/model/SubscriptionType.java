/*
 * Maps subscription kinds to integer codes, which Gson writes as the strings "0" and "1".
 * fromInt(1) gives Custom, and any unmatched code, such as 2, gives null.
 */
package com.q8.flowers.app.domain.model;

import com.google.gson.annotations.SerializedName;

public enum SubscriptionType {
    @SerializedName("0")
    Preset(0),
    @SerializedName("1")
    Custom(1);

    private int _value;

    SubscriptionType(int Value) {
        this._value = Value;
    }

    public int getValue() {
        return _value;
    }

    public static SubscriptionType fromInt(int value) {
        for (SubscriptionType type : SubscriptionType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
