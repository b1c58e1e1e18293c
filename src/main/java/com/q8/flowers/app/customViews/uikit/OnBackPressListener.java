package com.q8.flowers.app.customViews.uikit;

/**
 * Return false when the event was not handled, so the caller can continue.
 */
public interface  OnBackPressListener {
    /**
     * @return Returns true to indicate the handling of the event.
     */
    boolean onBackPressed();
}
