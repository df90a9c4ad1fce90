/*
 * Detects shakes from accelerometer samples. Each sample is classed as accelerating or not, then
 * appended to an EventWindow that drops samples older than half a second. When the window spans at
 * least a quarter second and enough of its samples are accelerating, the window is cleared and the
 * listener is called once. Sample objects are recycled through the window's EventPool free list.
 * start and stop pair registration with the SensorManager.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector2 implements SensorEventListener {

	public SensorManager sensorManager;

	public Sensor sensor;

	/**
	 * Compared against the magnitude of the acceleration vector, in the sensor's units of m/s².
	 */
	public int threshold = 13;

	public final EventWindow window = new EventWindow();

	public interface ShakeListener {
		void onShake();
	}

	public final ShakeListener listener;

	public ShakeDetector2(ShakeListener listener) {
		this.listener = listener;
	}

	// A sample counts as accelerating when its squared magnitude exceeds the squared threshold
	@SuppressWarnings("SuspiciousNameCombination")
	public final boolean exceedsThreshold(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		int t = threshold;
		// Squares are compared to avoid a square root. For example, x=8, y=8, z=5 gives 153, which
		// is below 13*13=169, so the sample does not count.
		return (double) (x * x + y * y + z * z) > t * t;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public boolean start(SensorManager manager, int sensitivity) {
		// A second start while running reports success without registering again, and ignores the
		// new manager and sensitivity.
		if (sensor != null) {
			return true;
		}
		sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			sensorManager = manager;
			// sensitivity is passed as registerListener's sampling-delay argument. When no
			// accelerometer exists, nothing is registered and false is returned.
			manager.registerListener(this, sensor, sensitivity);
		}
		return sensor != null;
	}

	public void stop() {
		if (sensor != null) {
			// Clearing returns all samples to the pool, so a later start does not see stale
			// samples.
			window.clear();
			sensorManager.unregisterListener(this, sensor);
			sensorManager = null;
			sensor = null;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		boolean above = exceedsThreshold(event);
		long time = event.timestamp;
		window.add(time, above);
		if (window.isShaking()) {
			// The window is cleared before the callback, so one shake fires once and the next
			// needs a fresh run of samples.
			window.clear();
			listener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public static class TimedEvent {
		public long timestamp;
		public boolean active;
		public TimedEvent next;
	}

	public static class EventPool {
		public TimedEvent head;

		public TimedEvent obtain() {
			TimedEvent event = head;
			if (event == null) {
				return new TimedEvent();
			}
			head = event.next;
			return event;
		}

		public void release(TimedEvent event) {
			// Released events are pushed onto the front of the list and are never discarded, so
			// the pool holds its largest past size.
			event.next = head;
			head = event;
		}
	}

	public static class EventWindow {
		public TimedEvent oldest;
		public TimedEvent newest;
		public int count;
		public int activeCount;
		public final EventPool pool = new EventPool();

		public void add(long time, boolean active) {
			// SensorEvent timestamps are in nanoseconds, so 500000000 sets the cutoff half a
			// second before the new sample.
			trim(time - 500000000L);
			TimedEvent event = pool.obtain();
			event.timestamp = time;
			event.active = active;
			// Pooled events keep their old next link, so it must be reset before the event becomes
			// the newest.
			event.next = null;
			if (newest != null) {
				newest.next = event;
			}
			newest = event;
			if (oldest == null) {
				oldest = event;
			}
			count++;
			if (active) {
				activeCount++;
			}
		}

		public void clear() {
			while (oldest != null) {
				TimedEvent event = oldest;
				oldest = event.next;
				pool.release(event);
			}
			newest = null;
			count = 0;
			activeCount = 0;
		}

		// Shaking: the window spans at least 0.25 s and three quarters of its samples are accelerating
		public boolean isShaking() {
			if (newest != null && oldest != null && newest.timestamp - oldest.timestamp >= 250000000L) {
				// (count>>1)+(count>>2) is roughly three quarters, with each half rounded down.
				// For count 10 it is 5+2=7 accelerating samples, and for count 3 it is 1+0=1.
				return activeCount >= (count >> 1) + (count >> 2);
			}
			return false;
		}

		// Drops samples older than the cutoff while at least four samples remain
		public void trim(long cutoff) {
			// The loop stops once only three samples remain, so after add the window always holds
			// at least four. The check is written as a difference rather than a direct comparison.
			while (count >= 4 && oldest != null && cutoff - oldest.timestamp > 0L) {
				TimedEvent event = oldest;
				if (event.active) activeCount--;
				count--;
				oldest = event.next;
				// Keeps newest from pointing at a released event if the list empties.
				if (oldest == null) newest = null;
				pool.release(event);
			}
		}
	}
}
