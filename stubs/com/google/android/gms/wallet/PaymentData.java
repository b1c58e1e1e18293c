// Stand-in for Google Pay (play-services-wallet), which no registry serves here; it never answers paid.
package com.google.android.gms.wallet;

import android.content.Intent;

/** Payment data as JSON, read from a result Intent; the stand-in client never makes one. */
public final class PaymentData {
    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
