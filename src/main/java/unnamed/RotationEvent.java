/*
 * Gesture event that copies four readings from the rotation handler when it is constructed and
 * writes them into a React Native WritableMap. Later changes to the handler don't affect an event
 * that already exists.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.core.RotationGestureHandler;

public final class RotationEvent extends BaseEvent {
   public final double rotation;
   public final float anchorX;
   public final float anchorY;
   public final double velocity;

   public RotationEvent(RotationGestureHandler handler) {
      super(handler);
      this.rotation = handler.m1();
      this.anchorX = handler.k1();
      this.anchorY = handler.l1();
      this.velocity = handler.n1();
   }

   @Override
   public void addToMap(WritableMap event) {
      super.addToMap(event);
      event.putDouble("rotation", this.rotation);
      // Only the anchor coordinates go through PixelUtil.toDip; rotation and velocity are written
      // as captured.
      event.putDouble("anchorX", PixelUtil.toDip(this.anchorX));
      event.putDouble("anchorY", PixelUtil.toDip(this.anchorY));
      event.putDouble("velocity", this.velocity);
   }
}
