// Stand-in for the old Appboy names of the Braze SDK (com.appboy), which no registry serves here; it hands on to the served Braze.
package com.appboy.enums;

public enum Gender {
    MALE(com.braze.enums.Gender.MALE),
    FEMALE(com.braze.enums.Gender.FEMALE);

    /** The served Braze value this one stands for. */
    public final com.braze.enums.Gender brazeGender;

    Gender(com.braze.enums.Gender brazeGender) {
        this.brazeGender = brazeGender;
    }
}
