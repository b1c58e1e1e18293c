// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), whose short links are made on a server that can't be had here; they are made locally from the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The deep link a dynamic link that opened the app stands for. */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
