// Stand-in for Play services' location LocationListener (fused location needs Google Play services on
// a device; fixes come from Android's LocationManager here, see FusedLocationProviderClient).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
