// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Where a camera move ends. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
