// Stand-in for Google Maps' CameraUpdate (the map renderer needs Google Play services on a device).
// A change of the camera: from the current position to the next one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
