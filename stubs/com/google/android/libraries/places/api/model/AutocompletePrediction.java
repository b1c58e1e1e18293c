// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; it answers from the place list it ships (PlaceList).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.Locale;

/** A place offered for a query: its name (primary), address line (secondary), and both (full). */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primary;
    private final String secondary;
    private final String query;

    public AutocompletePrediction(String placeId, String primary, String secondary, String query) {
        this.placeId = placeId;
        this.primary = primary;
        this.secondary = secondary;
        this.query = query;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primary, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondary, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(primary + ", " + secondary, matchStyle);
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The text with the style over each place the query matches; null leaves it plain. */
    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString s = new SpannableString(text);
        if (matchStyle == null || query == null || query.isEmpty()) {
            return s;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String q = query.toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(q); i >= 0; i = lower.indexOf(q, i + q.length())) {
            s.setSpan(CharacterStyle.wrap(matchStyle), i, i + q.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
