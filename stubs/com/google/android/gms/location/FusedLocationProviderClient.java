// Stand-in for Play services' FusedLocationProviderClient (whose work is done by Google Play services on
// a device), answered from Android's LocationManager: the newest last known fix of the GPS, network and
// fused providers, else one fresh update from an enabled provider, else null after a timeout.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private static final long TIMEOUT_MS = 30_000;

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** Completes with a location, or null when none can be had; fails with SecurityException without permission. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            source.setResult(null);
            return source.getTask();
        }
        String[] providers = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}
                : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER};
        try {
            Location best = null;
            for (String p : providers) {
                Location l = lm.getLastKnownLocation(p);
                // Any last known fix is taken whatever its age, whereas the Play services method
                // returns a fresh fix or only a recent cached one.
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null) {
                source.setResult(best);
                return source.getTask();
            }
            String enabled = null;
            for (String p : providers) {
                if (lm.getAllProviders().contains(p) && lm.isProviderEnabled(p)) { enabled = p; break; }
            }
            if (enabled == null) {
                source.setResult(null);
                return source.getTask();
            }
            Handler handler = new Handler(Looper.getMainLooper());
            LocationListener listener = new LocationListener() {
                @Override public void onLocationChanged(Location location) {
                    lm.removeUpdates(this);
                    source.trySetResult(location);
                }
                @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
                @Override public void onProviderEnabled(String provider) {}
                @Override public void onProviderDisabled(String provider) {}
            };
            Runnable giveUp = () -> {
                lm.removeUpdates(listener);
                source.trySetResult(null);
            };
            handler.postDelayed(giveUp, TIMEOUT_MS);
            source.getTask().addOnCompleteListener(t -> handler.removeCallbacks(giveUp));
            if (cancellationToken != null) cancellationToken.onCanceledRequested(giveUp::run);
            lm.requestSingleUpdate(enabled, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
