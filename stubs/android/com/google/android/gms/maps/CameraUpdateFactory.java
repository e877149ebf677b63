// Stand-in for Google Maps' CameraUpdateFactory (the map renderer needs Google Play services on a
// device).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    /** Keeps the zoom, moves the target. */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> new CameraPosition(target, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(target, zoom));
    }

    /** Keeps the target, changes the zoom. */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom));
    }
}
