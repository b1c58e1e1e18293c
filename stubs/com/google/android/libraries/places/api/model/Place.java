// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; no server behind it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract LatLng getLatLng();

    public enum Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG
    }
}
