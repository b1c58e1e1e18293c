// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's image: a bitmap, or a drawable resource read when drawn. */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
