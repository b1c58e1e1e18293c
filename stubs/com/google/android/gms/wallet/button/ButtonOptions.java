// Stand-in for Google Pay (play-services-wallet), which no registry serves here; it never answers paid.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * This and the other setters drop their value; Google Pay's builder keeps each one.
         */
        public Builder setButtonTheme(int theme) {
            return this;
        }

        public Builder setButtonType(int type) {
            return this;
        }

        public Builder setCornerRadius(int radius) {
            return this;
        }

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            return this;
        }

        public ButtonOptions build() {
            return new ButtonOptions();
        }
    }
}
