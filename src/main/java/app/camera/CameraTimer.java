/*
 * Tracks when a 120-second wait began for each server number and camera id, and reports how much
 * of it is left. One lazily created instance holds the map, so all callers share the same periods.
 * Times come from elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock
 * changes.
 */
package app.camera;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.HashMap;

public final class CameraTimer {
    private HashMap<String, SparseArray<Long>> lastOpenTimes;
    private static CameraTimer instance;

    public static CameraTimer getInstance() {
        if (instance == null) {
            instance = new CameraTimer();
            instance.lastOpenTimes = new HashMap<>();
        }
        return instance;
    }

    // Remaining wait in ms, rounded down to whole seconds; restarts the 120 s period once it has nearly run out.
    public long getTimer(String serverNumber, int cameraId) {
        long currentTime = SystemClock.elapsedRealtime();

        if (lastOpenTimes.containsKey(serverNumber) && lastOpenTimes.get(serverNumber).get(cameraId) != null) {
            SparseArray<Long> sparseArray = lastOpenTimes.get(serverNumber);
            Long lastTime = sparseArray.get(cameraId);
            // A gap over 119 s counts as expired. For example, if the last start was 119500 ms
            // ago, the start resets to now and 120000 is returned.
            if (currentTime - lastTime > 119000) {
                sparseArray.put(cameraId, currentTime);
                return 120000;
            } else {
                // Example: 45300 ms after the start, 120000 - 45300 = 74700; dividing by 1000
                // gives 74, and multiplying back gives 74000.
                return ((120000 - (currentTime - lastTime)) / 1000) * 1000;
            }

        } else {
            // This is the first request for this camera. The server's existing array is reused if
            // there is one; now is recorded and the full period is reported.
            SparseArray<Long> sparseArray = lastOpenTimes.containsKey(serverNumber) ? lastOpenTimes.get(serverNumber) : new SparseArray<Long>();
            sparseArray.put(cameraId, currentTime);
            lastOpenTimes.put(serverNumber, sparseArray);
            return 120000;
        }
    }
}
