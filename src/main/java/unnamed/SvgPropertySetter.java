/*
 * Declares the property setters that a React Native view manager implements for an SVG element
 * view. There is one method per prop, and each receives the target view and the new value from
 * JavaScript.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgPropertySetter extends ViewManagerWithGeneratedInterface {
  void setMatrix(View view, ReadableArray value);

  void setName(View view, String value);

  void setMarkerStart(View view, String value);

  void setMarkerMid(View view, String value);

  void setMarkerEnd(View view, String value);

  void setPointerEvents(View view, String value);

  void setDisplay(View view, String value);

  void setMask(View view, String value);

  void setClipPath(View view, String value);

  /**
   * Enumerated props such as clip rule, fill rule, line cap, line join and vector effect arrive as
   * plain int codes.
   */
  void setClipRule(View view, int value);

  /**
   * Dynamic props can hold a number, a string or an array, so an implementation must check the
   * type before reading the value.
   */
  void setRotate(View view, Dynamic value);

  void setFontWeight(View view, Dynamic value);

  void setDx(View view, Dynamic value);

  void setTextLength(View view, Dynamic value);

  void setInlineSize(View view, Dynamic value);

  void setStrokeDasharray(View view, Dynamic value);

  void setVectorEffect(View view, int value);

  void setStroke(View view, Dynamic value);

  /**
   * Opacity, miter limit and dash offset arrive as primitive floats.
   */
  void setStrokeOpacity(View view, float value);

  void setDy(View view, Dynamic value);

  void setLengthAdjust(View view, String value);

  void setVerticalAlign(View view, Dynamic value);

  void setStrokeLinecap(View view, int value);

  void setStrokeLinejoin(View view, int value);

  void setY(View view, Dynamic value);

  void setX(View view, Dynamic value);

  void setFont(View view, Dynamic value);

  void setAlignmentBaseline(View view, String value);

  void setFilter(View view, String value);

  void setFillRule(View view, int value);

  void setResponsible(View view, boolean value);

  void setFill(View view, Dynamic value);

  void setStrokeWidth(View view, Dynamic value);

  /**
   * Color is a boxed Integer, so unlike the int props it can receive null.
   */
  void setColor(View view, Integer value);

  void setFontSize(View view, Dynamic value);

  void setStrokeMiterlimit(View view, float value);

  void setStrokeDashoffset(View view, float value);

  void setBaselineShift(View view, Dynamic value);

  void setFillOpacity(View view, float value);

  void setPropList(View view, ReadableArray value);
}
