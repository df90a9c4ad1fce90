/*
 * Turns key and pointer input into zoom and pan actions of the zoomable library. For keys, a tries
 * zoom-in first, then zoom-out, then the four direction keys, and returns a zoom In or Out action,
 * a pan in that direction, or null. For pointer events, b acts only while Ctrl is held: it sums
 * the scroll deltas of every change and turns the vertical total into a zoom around the average
 * pointer position. One shared instance is exposed as instance.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

// Telephoto keyboard and scroll events
public final class TelephotoKeyHandler implements me.saket.telephoto.zoomable.c {
   public static final TelephotoKeyHandler instance = new TelephotoKeyHandler();

   @Override
   public me.saket.telephoto.zoomable.c.b a(KeyEvent event) {
      long code = KeyEventInfo.keyCode(event);
      Keys.Companion keys = Keys.Companion;
      // A zoom key is either the library's zoomIn or zoomOut key or plus or minus with the
      // platform modifier held; zoom-out is tried only after zoom-in fails.
      if (!Keys.matches(code, keys.zoomIn()) && !isZoomInKey(event)) {
         if (!Keys.matches(KeyEventInfo.keyCode(event), keys.zoomOut()) && !isZoomOutKey(event)) {
            me.saket.telephoto.zoomable.c.b.c_2 direction;
            long pan = KeyEventInfo.keyCode(event);
            if (Keys.matches(pan, keys.directionUp())) {
               direction = me.saket.telephoto.zoomable.c.b.c_2.Up;
            } else if (Keys.matches(pan, keys.directionDown())) {
               direction = me.saket.telephoto.zoomable.c.b.c_2.Down;
            } else if (Keys.matches(pan, keys.directionLeft())) {
               direction = me.saket.telephoto.zoomable.c.b.c_2.Left;
            } else if (Keys.matches(pan, keys.directionRight())) {
               direction = me.saket.telephoto.zoomable.c.b.c_2.Right;
            } else {
               direction = null;
            }

            // Keys matching no zoom or direction key give null.
            if (direction == null) {
               return null;
            } else {
               // Shift multiplies the value from a_4.a() by 10 before toDp converts it, so Shift
               // with a direction key pans ten times as far.
               return new me.saket.telephoto.zoomable.c.b.b_2(direction,
                       DimensionUtils.toDp(me.saket.telephoto.zoomable.c.b.a_4.a()
                               * (KeyEventInfo.isShiftPressed(event) ? 10.0F : 1.0F)), null);
            }
         } else {
            return new me.saket.telephoto.zoomable.c.b.d(me.saket.telephoto.zoomable.c.b.e.Out, 0.0F, 0L, 6, null);
         }
      } else {
         return new me.saket.telephoto.zoomable.c.b.d(me.saket.telephoto.zoomable.c.b.e.In, 0.0F, 0L, 6, null);
      }
   }

   @Override
   public me.saket.telephoto.zoomable.c.b b(PointerEvent event) {
      // Scrolling without Ctrl returns null rather than a zoom.
      if (!KeyboardModifiers.isCtrlPressed(event.getKeyboardModifiers())) {
         return null;
      } else {
         // Only the vertical scroll total counts: a negative total zooms in and a positive one
         // out. Example: deltas of -0.5 and -0.5 sum to -1.0, giving zoom In with factor 1.0 * 1.2
         // = 1.2.
         float zoom = Offset.getY(totalPan(event));
         // A purely horizontal scroll has a vertical total of 0 and yields no action.
         if (zoom == 0.0F) {
            return null;
         } else {
            me.saket.telephoto.zoomable.c.b.e direction = zoom < 0.0F ? me.saket.telephoto.zoomable.c.b.e.In
                    : me.saket.telephoto.zoomable.c.b.e.Out;
            long centroid = averageCentroid(event);
            float zoomFactor = Math.abs(zoom) * 1.2F;
            return new me.saket.telephoto.zoomable.c.b.d(direction, zoomFactor, centroid, null);
         }
      }
   }

   /**
    * Offsets are packed in a long and summed with Offset.plus, starting from zero, so an event
    * with no changes gives a zero total.
    */
   public final long totalPan(PointerEvent event) {
      List changes = event.getChanges();
      long accumulator = Offset.Companion.getZero();
      int size = changes.size();
      for (int i = 0; i < size; i++) {
         PointerInputChange change = (PointerInputChange) changes.get(i);
         accumulator = Offset.plus(accumulator, change.getScrollDelta());
      }

      return accumulator;
   }

   /**
    * Needs a scroll event; for any other type it calls Checks.fail and returns 0L only if that
    * call returns. With no changes it returns Unspecified instead of dividing by zero. Example:
    * positions (0,0) and (10,20) average to (5,10).
    */
   public final long averageCentroid(PointerEvent event) {
      if (PointerEventType.matches(event.getType(), PointerEventType.Companion.scroll())) {
         long result = Offset.Companion.getZero();
         List changes = event.getChanges();
         int size = changes.size();
         float divideBy = 0.0F;
         for (int i = 0; i < size; i++) {
            result = Offset.plus(result, ((PointerInputChange) changes.get(i)).getPosition());
            divideBy += 1.0F;
         }

         if (divideBy == 0.0F) {
            return Offset.Companion.getUnspecified();
         } else {
            return Offset.div(result, divideBy);
         }
      }
      Checks.fail("Check failed.");
      return 0L;
   }

   /**
    * plus counts as zoom-in only with Ctrl on Android or Meta on Desktop; any other platform goes
    * to Branches.unreachable and yields false if that returns.
    */
   public final boolean isZoomInKey(KeyEvent event) {
      if (Keys.matches(KeyEventInfo.keyCode(event), Keys.Companion.plus())) {
          Platform platform = Platforms.current(Platform.Companion);
          boolean pressed;
          switch (platform) {
              case Android:
                  pressed = KeyEventInfo.isCtrlPressed(event);
                  break;
              case Desktop:
                  pressed = KeyEventInfo.isMetaPressed(event);
                  break;
              default:
                  Branches.unreachable();
                  return false;
          }

          if (pressed) {
              return true;
          }
      }

      return false;
   }

   /**
    * Same rules as isZoomInKey, applied to the minus key.
    */
   public final boolean isZoomOutKey(KeyEvent event) {
      if (Keys.matches(KeyEventInfo.keyCode(event), Keys.Companion.minus())) {
          Platform platform = Platforms.current(Platform.Companion);
          boolean pressed;
          switch (platform) {
              case Android:
                  pressed = KeyEventInfo.isCtrlPressed(event);
                  break;
              case Desktop:
                  pressed = KeyEventInfo.isMetaPressed(event);
                  break;
              default:
                  Branches.unreachable();
                  return false;
          }

          if (pressed) {
              return true;
          }
      }

      return false;
   }
}
