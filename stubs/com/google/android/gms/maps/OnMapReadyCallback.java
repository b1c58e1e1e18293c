// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
