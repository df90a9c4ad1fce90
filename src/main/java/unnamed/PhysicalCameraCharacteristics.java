/*
 * Wraps CameraCharacteristics and reads its physical camera ids, turning any exception from that
 * call into a log entry and an empty set.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Collections;
import java.util.Set;

public class PhysicalCameraCharacteristics extends CameraCharacteristicsBase {
   public PhysicalCameraCharacteristics(CameraCharacteristics cameraCharacteristics) {
      super(cameraCharacteristics);
   }

   @Override
   public Set getPhysicalCameraIds() {
      try {
         return cameraCharacteristics.getPhysicalCameraIds();
      } catch (Exception e) {
         CameraLog.log("CameraCharacteristicsImpl", "CameraCharacteristics.getPhysicalCameraIds throws an exception.", e);
         return Collections.emptySet();
      }
   }
}
