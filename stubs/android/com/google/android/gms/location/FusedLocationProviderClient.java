// Stand-in for Play services' FusedLocationProviderClient (fused location needs Google Play services
// on a device). Fixes come from Android's LocationManager, GPS and network providers, delivered on the
// given looper, so a test host can feed them (Robolectric's ShadowLocationManager).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderClient {
    static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, List<android.location.LocationListener>> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the GPS and network providers, or null. */
    static Location lastLocation(LocationManager locationManager) {
        Location best = null;
        for (String provider : PROVIDERS) {
            if (!locationManager.getAllProviders().contains(provider))
                continue;
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime()))
                best = l;
        }
        return best;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation(locationManager));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        List<android.location.LocationListener> registered = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (!locationManager.getAllProviders().contains(provider))
                continue;
            android.location.LocationListener l = location -> callback.onLocationResult(new LocationResult(location));
            locationManager.requestLocationUpdates(provider, request.fastestInterval, 0, l, looper);
            registered.add(l);
        }
        listeners.put(callback, registered);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<android.location.LocationListener> registered = listeners.remove(callback);
        if (registered != null)
            for (android.location.LocationListener l : registered)
                locationManager.removeUpdates(l);
        return Tasks.forResult(null);
    }

    /** Fixes are handed on as they come, so there is nothing batched to flush. */
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }
}
