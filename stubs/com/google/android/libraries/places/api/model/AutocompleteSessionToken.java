// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; no server behind it.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
