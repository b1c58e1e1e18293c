/*
 * Maps sort orders to codes 0 to 3. fromInt returns the matching constant, so fromInt(3) gives
 * sortNew, and it returns null for any other code.
 */
package com.q8.flowers.app.models;

public enum SortBy {
    Recommended(0),
    PriceLow(1),
    PriceHigh(2),
    sortNew(3);

    private int _value;

    SortBy(int Value) {
        this._value = Value;
    }

    public int getValue() {
        return _value;
    }

    public static SortBy fromInt(int value) {
        for (SortBy sortBy : SortBy.values()) {
            if (sortBy.getValue() == value) {
                return sortBy;
            }
        }
        return null;
    }
}
