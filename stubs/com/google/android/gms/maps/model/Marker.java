// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on a map; it stays in the map's list until removed. */
public final class Marker {
    private final List<Marker> markers;
    private LatLng position;
    private BitmapDescriptor icon;
    private final boolean draggable;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.markers = markers;
        position = options.position;
        icon = options.icon;
        draggable = options.draggable;
        markers.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void remove() {
        markers.remove(this);
    }
}
