// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The map of one map view: its camera, markers and settings. A finger dragged over the view pans
 * the camera (when scroll gestures are on) or drags the draggable marker it started on; a tap is
 * a map click. A camera that stops moving, after a pan or a move by code, is reported to the
 * camera-idle listener from the main looper. The view is Web Mercator, 256 dp wide at zoom 0.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable idle = this::cameraIdle;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean indoorEnabled = true;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerDragListener markerDragListener;
    private OnMapClickListener mapClickListener;
    private float lastX;
    private float lastY;
    private boolean moved;
    private Marker dragged;

    GoogleMap(View view) {
        this.view = view;
        view.setOnTouchListener((v, event) -> onTouch(event));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.position);
    }

    /** The animation ends at once; the idle listener hears of it from the main looper. */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.position);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag. No permission is checked and nothing is drawn, whereas the real
        // map throws a SecurityException when location permission is missing.
        myLocationEnabled = enabled;
    }

    /** Keeps the style when it is a JSON array of style rules; answers whether it was kept. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) new JSONArray(style.json);
        } catch (JSONException e) {
            return false;
        }
        this.style = style;
        return true;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    private void moveTo(CameraPosition position) {
        camera = new CameraPosition(position.target, position.zoom);
        main.removeCallbacks(idle);
        main.post(idle);
    }

    private void cameraIdle() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /**
     * Only one pointer is followed, so pinch and double tap never change the zoom, even with zoom
     * gestures on, unlike the real map.
     */
    private boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                moved = false;
                // A drag starts once the finger passes the touch slop from a draggable marker,
                // while the real map starts a marker drag only after a long press.
                dragged = draggableMarkerAt(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - lastX, y - lastY) < ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    return true;
                }
                if (dragged != null) {
                    if (!moved && markerDragListener != null) markerDragListener.onMarkerDragStart(dragged);
                    dragged.setPosition(toLatLng(x, y));
                    if (markerDragListener != null) markerDragListener.onMarkerDrag(dragged);
                } else if (uiSettings.isScrollGesturesEnabled()) {
                    camera = new CameraPosition(toLatLng(view.getWidth() / 2f - (x - lastX), view.getHeight() / 2f - (y - lastY)), camera.zoom);
                }
                moved = true;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap on a marker is reported as a map click too, while the real map sends a
                    // marker tap to the marker instead.
                    if (mapClickListener != null) mapClickListener.onMapClick(toLatLng(x, y));
                } else if (dragged != null) {
                    if (markerDragListener != null) markerDragListener.onMarkerDragEnd(dragged);
                } else if (uiSettings.isScrollGesturesEnabled()) {
                    main.removeCallbacks(idle);
                    main.post(idle);
                }
                dragged = null;
                return true;
            default:
                return true;
        }
    }

    private Marker draggableMarkerAt(float x, float y) {
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isDraggable()) continue;
            double dx = (worldX(marker.getPosition()) - worldX(camera.target)) * worldSize() + view.getWidth() / 2f - x;
            double dy = (worldY(marker.getPosition()) - worldY(camera.target)) * worldSize() + view.getHeight() / 2f - y;
            if (Math.hypot(dx, dy) <= reach) return marker;
        }
        return null;
    }

    private LatLng toLatLng(float x, float y) {
        double wx = worldX(camera.target) + (x - view.getWidth() / 2f) / worldSize();
        double wy = worldY(camera.target) + (y - view.getHeight() / 2f) / worldSize();
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy)))), wx * 360 - 180);
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, point.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }
}
