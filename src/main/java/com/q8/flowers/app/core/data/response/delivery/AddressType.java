/*
 * Maps the integer address-type codes in JSON to named constants: Gson reads the quoted
 * @SerializedName strings, and fromInt does a linear scan over values().
 */
package com.q8.flowers.app.core.data.response.delivery;

import com.google.gson.annotations.SerializedName;

public enum AddressType {
    @SerializedName("0")
    House(0),
    @SerializedName("1")
    Building(1),
    @SerializedName("3")
    Hospital(3),
    @SerializedName("4")
    Unknown(4);

    private int _value;
    AddressType(int Value){
        this._value = Value;
    }
    public int getValue(){
        return _value;
    }

    public static AddressType fromInt(int i){
        for (AddressType b : AddressType.values()) {
            if (b.getValue() == i) { return b; }
        }
        // No constant holds 2, so an unmatched code such as 2 returns null rather than Unknown.
        return null;
    }
};
