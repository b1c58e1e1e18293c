// Stand-in for Google Pay (play-services-wallet), which no registry serves here; it never answers paid.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain clickable frame; the layout gives it its look. */
public class PayButton extends FrameLayout {
    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ButtonOptions options) {
    }
}
