package com.dalrevio.sdk.callback;

/**
 * Told once whether the SDK came up (its settings loaded) or failed to.
 */
public interface OnSdkInitialized {

    void onInitialized();

    void onError();
}
