/*
 * Click callback that hands over both the tapped view and its link metadata.
 */
package com.q8.flowers.app.customViews.uikit.linkPreview;

import android.view.View;

public interface RichLinkListener {
    void onClicked(View view, LinkPreviewMetaData richLink);
}
