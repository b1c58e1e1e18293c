// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps;

/** The map's controls and gestures; the map view follows the scroll gesture setting. */
public final class UiSettings {
    private boolean zoomControls;
    private boolean scrollGestures = true;
    private boolean zoomGestures = true;
    private boolean mapToolbar = true;
    private boolean myLocationButton = true;

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
