/*
 * Clickable text span that, on click, finds the widget's PreparedLayout, takes the int at this
 * span's index from the array its d() returns, and sends a TopClickEvent with the surface id and
 * that int through the context's event dispatcher. A widget of any other type, or a null
 * dispatcher, ends the click with nothing sent.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.text.PreparedLayout;
import com.facebook.react.views.text.PreparedLayoutTextView;

public final class PreparedLayoutClickSpan
  extends ClickableSpan
  implements TextSpanMarker
{
  public final int index;
  
  public PreparedLayoutClickSpan(int index)
  {
    this.index = index;
  }
  
  public void onClick(View widget)
  {
    Context widgetContext = widget.getContext();
    // The widget's context must be a ReactContext; any other context makes this cast throw
    // ClassCastException.
    ReactContext reactContext = (ReactContext)widgetContext;
    
    PreparedLayout preparedLayout = null;
    if ((widget instanceof PreparedLayoutTextView)) {
      preparedLayout = ((PreparedLayoutTextView)widget).getPreparedLayout();
    } else if ((widget instanceof PreparedLayoutView)) {
      preparedLayout = ((PreparedLayoutView)widget).getPreparedLayout();
    }
    if (preparedLayout == null) {
      return;
    }
    int[] offsets = preparedLayout.d();
    int offset = offsets[this.index];
    
    EventDispatcher eventDispatcher = ReactContextHelper.getEventDispatcher(reactContext);
    if (eventDispatcher != null) {
      eventDispatcher.b(
        new TopClickEvent(
          ReactContextHelper.getSurfaceId(reactContext),
          offset));
    }
  }
  
  public void updateDrawState(TextPaint ds)
  {
    // Leaves the paint unchanged and skips ClickableSpan's default link styling; getClass throws
    // only for a null ds.
    ds.getClass();
  }
}
