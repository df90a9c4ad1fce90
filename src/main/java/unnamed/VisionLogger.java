/*
 * Sends image-processing events to a telemetry client created for the source "mlkit:vision",
 * throttled by the timestamp in lastLogTimeMs, where -1 means none is recorded. logEvent is
 * synchronized and wraps format, duration, width and height in one MethodInvocation inside
 * TelemetryData. The timestamp is written only by the failure listener of the log call.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionLogger
{
  public final AtomicLong lastLogTimeMs = new AtomicLong(-1L);
  public final TelemetryClient client;
  
  public VisionLogger(Context context, String logSource)
  {
    this.client = DataStoreProvider.createStore(context, LoggingOptions.builder().setSource("mlkit:vision").build());
  }
  
  public static VisionLogger create(Context context)
  {
    return new VisionLogger(context, "mlkit:vision");
  }
  
  public final synchronized void logEvent(int imageFormat, int durationMs, long width, long height)
  {
    AtomicLong now = this.lastLogTimeMs;
    // elapsedRealtime counts from boot, including sleep, so changes to the wall clock do not alter
    // the interval.
    long nowInMs = SystemClock.elapsedRealtime();
    // Sends nothing while the last recorded time lies within the past 30 minutes.
    if ((now.get() == -1L) || (nowInMs - this.lastLogTimeMs.get() > 1800000L)) {
      client.log(
        new TelemetryData(
        0,
        Arrays.asList(
        new MethodInvocation[] {
        new MethodInvocation(
        imageFormat,
        durationMs,
        0,
        width,
        height,
        null,
        null,
        0,
        -1) }))).addOnFailureListener(e -> this.lastLogTimeMs.set(nowInMs));
    }
  }
}
