// Stand-in for Play services' OnFailureListener (the location client needs Google Play services on a
// device; see com.google.android.gms.location.FusedLocationProviderClient).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
