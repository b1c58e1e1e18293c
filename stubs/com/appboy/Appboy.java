// Stand-in for the old Appboy names of the Braze SDK (com.appboy), which no registry serves here; it hands on to the served Braze.
package com.appboy;

import android.content.Context;
import com.braze.Braze;
import com.braze.BrazeUser;

public final class Appboy {
    private final Braze braze;

    private Appboy(Braze braze) {
        this.braze = braze;
    }

    public static Appboy getInstance(Context context) {
        return new Appboy(Braze.getInstance(context));
    }

    public void changeUser(String userId) {
        braze.changeUser(userId);
    }

    /** The current Braze user, or null when Braze has none. */
    public AppboyUser getCurrentUser() {
        BrazeUser user = braze.getCurrentUser();
        return user == null ? null : new AppboyUser(user);
    }
}
