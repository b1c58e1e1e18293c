// Stand-in for the old Appboy names of the Braze SDK (com.appboy), which no registry serves here; it hands on to the served Braze.
package com.appboy;

import com.appboy.enums.Gender;
import com.braze.BrazeUser;

public final class AppboyUser {
    private final BrazeUser user;

    AppboyUser(BrazeUser user) {
        this.user = user;
    }

    public boolean setFirstName(String firstName) {
        return user.setFirstName(firstName);
    }

    public boolean setEmail(String email) {
        return user.setEmail(email);
    }

    public boolean setPhoneNumber(String phoneNumber) {
        return user.setPhoneNumber(phoneNumber);
    }

    public boolean setGender(Gender gender) {
        return user.setGender(gender.brazeGender);
    }
}
