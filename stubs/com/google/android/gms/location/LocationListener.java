// Stand-in for fused location (play-services-location), which needs the Play services app; the location comes from a setting.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
