/*
 * Callback that receives either parsed link preview metadata or the exception that ended the
 * attempt.
 */
package com.q8.flowers.app.customViews.uikit.linkPreview;

public interface LinkPreviewResponseListener {
    void onData(LinkPreviewMetaData metaData);

    void onError(Exception e);
}
