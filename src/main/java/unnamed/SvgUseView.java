/*
 * React Native SVG view whose template id, units, scale mode, meet-or-slice, alignment and width
 * are set from strings or dynamic values. Each setter parses its value into an enum or an
 * SVGLength, then invalidates the view so it redraws. The template path comes from looking up the
 * template id among the SVG root's defined templates.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.RenderableView;
import com.horcrux.svg.SVGLength;
import com.horcrux.svg.VirtualView;
import com.horcrux.svg.w;

public class SvgUseView extends w {

  public SVGLength width;
  public ScaleMode scaleMode;
  public ElementUnits units;
  public String template;
  public MeetOrSliceType meetOrSlice;

  public AlignType align = AlignType.align;

  public SvgUseView(ReactContext reactContext) {
    super(reactContext);
    // Scale mode starts as exact, while units, meet-or-slice, template and width stay null until
    // their setters run.
    scaleMode = ScaleMode.exact;
  }

  public ElementUnits getUnits() {
    return units;
  }

  public MeetOrSliceType getMeetOrSlice() {
    return meetOrSlice;
  }

  public SVGLength getWidth() {
    return width;
  }

  @Override
  public void draw(Canvas canvas, Paint paint, float opacity) {
    z(canvas, paint, opacity);
  }

  @Override
  public void E() {
  }

  @Override
  public void F() {
  }

  @Override
  public void V(String align) {
    // valueOf throws IllegalArgumentException for a name that matches no constant, which leaves
    // the previous alignment in place.
    this.align = AlignType.valueOf(align);
    invalidate();
  }

  public Path getTemplatePath(Canvas canvas, Paint paint) {
    // Yields null when the lookup gives null or a view that is not renderable, so callers must
    // check the result.
    VirtualView template = getSvgView().getDefinedTemplate(this.template);

    if (!(template instanceof RenderableView)) {
      return null;
    }

    RenderableView root = (RenderableView) template;
    return root.getPath(canvas, paint);
  }

  public void setTemplate(String template) {
    this.template = template;
    invalidate();
  }

  public void setUnits(String units) {
    this.units = ElementUnits.valueOf(units);
    invalidate();
  }

  @Override
  public Path getPath(Canvas canvas, Paint paint) {
    return M(canvas, paint);
  }

  public void setMeetOrSlice(String meetOrSlice) {
    this.meetOrSlice = MeetOrSliceType.valueOf(meetOrSlice);
    invalidate();
  }

  public void setScaleMode(String scaleMode) {
    this.scaleMode = ScaleMode.valueOf(scaleMode);
    invalidate();
  }

  public void setWidth(Dynamic width) {
    this.width = SVGLength.b(width);
    invalidate();
  }
}
