/*
 * Detects shaking from accelerometer readings and calls a listener when enough reversals build up.
 * start registers with a SensorManager and clears the counters, and stop unregisters.
 * onSensorChanged drops events that come too soon after the last accepted one. It counts a shake
 * when an axis exceeds a fixed magnitude with a sign opposite to that axis's last recorded value.
 * checkShakeWindow then either fires the listener or clears the count once too long has passed
 * since the last shake.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        void onShake();
    }

    public final ShakeListener listener;
    /**
     * Scales the required count: the listener fires after shakeThreshold * 8 counted shakes.
     */
    public final int shakeThreshold;

    public SensorManager sensorManager;
    public long lastEventTimestamp;
    public long lastShakeTimestamp;
    public int shakeCount;
    public float lastX;
    public float lastY;
    public float lastZ;

    public ShakeDetector(ShakeListener listener, int shakeThreshold) {
        listener.getClass();
        this.listener = listener;
        this.shakeThreshold = shakeThreshold;
    }

    public final boolean isAboveThreshold(float value) {
        // Only the magnitude is compared, so strong readings in either direction count; a value
        // exactly at the limit does not.
        return Math.abs(value) > 13.042845F;
    }

    public final void checkShakeWindow(long timestamp) {
        // For example, a threshold of 2 needs 16 counted shakes; the count is cleared before the
        // callback, so the next round starts from zero.
        int minimumThreshold = shakeThreshold * 8;
        if (shakeCount >= minimumThreshold) {
            reset();
            listener.onShake();
        }
        // When the last counted shake is older than the window, the count and the stored axis
        // values are cleared, so shakes must come close together to add up.
        if (timestamp - lastShakeTimestamp > ShakeDetectorDefaults.getShakeWindow()) {
            reset();
        }
    }

    public final void recordShake(long timestamp) {
        lastShakeTimestamp = timestamp;
        shakeCount++;
    }

    public final void reset() {
        shakeCount = 0;
        lastX = 0.0f;
        lastY = 0.0f;
        lastZ = 0.0f;
    }

    public final void start(SensorManager sensorManager) {
        sensorManager.getClass();
        // Type 1 is the accelerometer. Without one, nothing is registered and sensorManager stays
        // unset, so stop then has nothing to unregister.
        Sensor accelerometer = sensorManager.getDefaultSensor(1);
        if (accelerometer == null) return;
        this.sensorManager = sensorManager;
        lastEventTimestamp = -1L;
        // Rate 2 is SensorManager.SENSOR_DELAY_UI.
        sensorManager.registerListener(this, accelerometer, 2);
        lastShakeTimestamp = 0L;
        reset();
    }

    public final void stop() {
        SensorManager sensor = sensorManager;
        if (sensor != null) {
            sensor.unregisterListener(this);
        }
        // Clearing the field means a second stop finds null and skips unregistering.
        sensorManager = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        sensor.getClass();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        event.getClass();
        // A too-early event is ignored entirely and does not move lastEventTimestamp, so the
        // interval is measured from the last accepted event.
        if (event.timestamp - lastEventTimestamp < ShakeDetectorDefaults.getSampleInterval()) {
            return;
        }
        float xValue = event.values[0];
        float yValue = event.values[1];
        // Gravity is subtracted from z, so a device lying flat reads near zero on that axis.
        float zValue = event.values[2] - SensorManager.GRAVITY_EARTH;
        lastEventTimestamp = event.timestamp;
        // A product of 0 or less means the sign flipped or no value is stored yet (0 after a
        // reset). For example, after lastX 14, an x of -15 counts but 15 does not. At most one
        // axis, checked in the order x, y, z, counts per event.
        if (isAboveThreshold(xValue) && lastX * xValue <= 0.0f) {
            recordShake(event.timestamp);
            lastX = xValue;
        } else if (isAboveThreshold(yValue) && lastY * yValue <= 0.0f) {
            recordShake(event.timestamp);
            lastY = yValue;
        } else if (isAboveThreshold(zValue) && lastZ * zValue <= 0.0f) {
            recordShake(event.timestamp);
            lastZ = zValue;
        }
        // Runs on every accepted event, even one that counted no shake, so a stale window is
        // cleared promptly.
        checkShakeWindow(event.timestamp);
    }
}
