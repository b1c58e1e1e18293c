/*
 * Fills a TextView with plain text, an optional tappable link in the atoll color, or both, and
 * hides the view when neither is given.
 */
package com.q8.flowers.app.util.extentions

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.q8.flowers.app.R

/**
 * There are four cases: both texts are joined with one space and the link is clickable; the link
 * alone is fully clickable; the primary text alone is shown plain; with neither, the view is set
 * to GONE. No case sets it back to VISIBLE.
 */
fun TextView.setTextWithPartialLinkableContent(primaryText: String?, linkableText: String?, clickableSpan: ClickableSpan) {
    if (primaryText != null && primaryText.isNotNullOrEmpty() && linkableText != null && linkableText.isNotNullOrEmpty()) {
        val ss = SpannableString(
            "${primaryText.trim()} ${linkableText.trim()}"
        )
        // The color starts at the end of the trimmed primary text, so it also covers the joining
        // space, and the click starts one character later. For "Read" and "terms" the color covers
        // indexes 4 to 10 and the click 5 to 10.
        ss.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.atoll, null)),
            primaryText.trim().length, ss.length, 0
        )
        ss.setSpan(
            clickableSpan,
            primaryText.trim().length + 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = ss
        // LinkMovementMethod is what delivers taps to the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
    } else if (linkableText != null && linkableText.isNotNullOrEmpty()) {
        val ss = SpannableString(
            linkableText.trim()
        )
        ss.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.atoll, null)),
            0, ss.length, 0
        )
        ss.setSpan(
            clickableSpan,
            0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = ss
        movementMethod = LinkMovementMethod.getInstance()
    } else if (primaryText != null && primaryText.isNotNullOrEmpty()) {
        text = primaryText.trim()
    } else {
        visibility = View.GONE
    }
}


fun TextView.setTextAndVisisbilityWith(text: String?) {
    setVisibleWithCondition(!text.isNullOrBlank())
    // A blank value only changes visibility and leaves the earlier text in place.
    if (!text.isNullOrBlank()) {
        this.text = text
    }
}
