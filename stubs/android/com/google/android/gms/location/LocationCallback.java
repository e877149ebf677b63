// Stand-in for Play services' LocationCallback (fused location needs Google Play services on a
// device).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
