// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), whose short links are made on a server that can't be had here; they are made locally from the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** A short link made from a long one. */
public interface ShortDynamicLink {
    Uri getShortLink();

    /** How long the short link's path is. */
    @interface Suffix {
        int UNGUESSABLE = 1;
        int SHORT = 2;
    }
}
