// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; it answers from the place list it ships (PlaceList).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A fetched place, holding the fields its request asked for (null for the others). */
public final class Place {
    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public enum Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG
    }
}
