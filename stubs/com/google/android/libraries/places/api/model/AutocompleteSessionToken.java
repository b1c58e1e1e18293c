// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; it answers from the place list it ships (PlaceList).
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
