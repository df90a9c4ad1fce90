/*
 * Setter contract for SVG element props on a React Native view manager, with one method per prop
 * taking the target view and the new value. Props that accept several JS types, such as fill,
 * stroke, coordinates, radii, stroke width and dash array, arrive as Dynamic and need a runtime
 * type check. Clip rule, fill rule, line cap, line join and vector effect arrive as ints, and
 * matrix and prop list as ReadableArray.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgViewManagerDelegate extends ViewManagerWithGeneratedInterface {
   void setClipPath(View view, String value);

   void setClipRule(View view, int value);

   /**
    * A boxed Integer, so unlike the int setters this one can receive null.
    */
   void setColor(View view, Integer value);

   void setCx(View view, Dynamic value);

   void setCy(View view, Dynamic value);

   void setDisplay(View view, String value);

   void setFill(View view, Dynamic value);

   void setFillOpacity(View view, float value);

   void setFillRule(View view, int value);

   void setFilter(View view, String value);

   void setMarkerEnd(View view, String value);

   void setMarkerMid(View view, String value);

   void setMarkerStart(View view, String value);

   void setMask(View view, String value);

   void setMatrix(View view, ReadableArray value);

   void setName(View view, String value);

   void setPointerEvents(View view, String value);

   void setPropList(View view, ReadableArray value);

   void setResponsible(View view, boolean value);

   void setRx(View view, Dynamic value);

   void setRy(View view, Dynamic value);

   void setStroke(View view, Dynamic value);

   void setStrokeDasharray(View view, Dynamic value);

   void setStrokeDashoffset(View view, float value);

   void setStrokeLinecap(View view, int value);

   void setStrokeLinejoin(View view, int value);

   void setStrokeMiterlimit(View view, float value);

   void setStrokeOpacity(View view, float value);

   void setStrokeWidth(View view, Dynamic value);

   void setVectorEffect(View view, int value);
}
