package com.q8.flowers.app;

/**
 * Build constants (Gradle would generate this class). This build runs against the local stand-ins,
 * so it is a staging build: Checkout.com sandbox, Google Pay test environment, HTTP logging on.
 */
public final class BuildConfig {
    public static final boolean IS_STAGING = true;
    public static final boolean IS_LOGGING_ENABLED = true;

    private BuildConfig() {
    }
}
