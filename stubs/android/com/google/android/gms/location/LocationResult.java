// Stand-in for Play services' LocationResult (fused location needs Google Play services on a device).
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
