// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), whose short links are made on a server that can't be had here; they are made locally from the long link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each short link made here with the deep link it stands for, so that an intent opening
 * one hands that deep link back; any other intent has no dynamic link (the task succeeds with null).
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    /** Short link to its long link and to its deep link. */
    final Map<Uri, Uri[]> made = new ConcurrentHashMap<>();

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri[] link = intent == null || intent.getData() == null ? null : made.get(intent.getData());
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link[1]));
    }
}
