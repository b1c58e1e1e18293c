/*
 * Callback that reports a boolean status on success, or an exception.
 */
package com.q8.flowers.app.customViews.uikit.linkPreview;

public interface LinkPreviewViewListener {
    void onSuccess(boolean status);

    void onError(Exception e);
}
