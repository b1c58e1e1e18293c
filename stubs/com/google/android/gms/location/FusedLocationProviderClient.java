// Stand-in for fused location (play-services-location), which needs the Play services app; the location comes from a setting.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The device's position is the JVM property {@code device.location} ({@code <lat>,<lng>}); without it
 * location is off, so there is no last location and no fix (tasks succeed with null). Without a
 * location permission the tasks fail with a SecurityException, as the client's do.
 */
public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"));
        }
        return Tasks.forResult(deviceLocation());
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return token != null && token.isCancellationRequested() ? Tasks.forCanceled() : getLastLocation();
    }

    private static Location deviceLocation() {
        String setting = System.getProperty("device.location");
        if (setting == null || setting.isEmpty()) return null;
        String[] latLng = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
