// Stand-in for the Zopim chat SDK's R class (com.zopim.android.sdk), which no registry serves here; its ids are Material's.
package com.zopim.android.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
        public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;

        private id() {
        }
    }
}
