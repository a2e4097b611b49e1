/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, not served
 * by the registry), a payment service: no payment sheet is
 * shown and no payment is ever taken (every request ends as an error, so the screens answer unpaid).
 */
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    /** The environment and theme the client was asked for. */
    public static final class WalletOptions {
        public final int environment;
        public final int theme;

        private WalletOptions(Builder builder) {
            environment = builder.environment;
            theme = builder.theme;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_TEST;
            private int theme = WalletConstants.THEME_LIGHT;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
