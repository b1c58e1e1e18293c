/*
 * Maps genders to integer codes declared out of numeric order. fromInt matches by value, not
 * position, so fromInt(2) returns None and an unknown code returns null.
 */
package com.q8.flowers.app.models;

public enum Gender {
    Male(0),
    None(2),
    Female(1);

    private int _value;

    Gender(int Value) {
        this._value = Value;
    }

    public int getValue() {
        return _value;
    }

    public static Gender fromInt(int value) {
        for (Gender gender : Gender.values()) {
            if (gender.getValue() == value) {
                return gender;
            }
        }
        return null;
    }
}
