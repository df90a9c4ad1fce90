/*
 * Accessor contract for paint settings (alpha, color, path effect, stroke geometry, style, shader,
 * brush, blend mode and filter quality) plus access to the underlying Android Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintState {
   void setAlpha(float value);

   float getAlpha();

   void setColor(long value);

   long getColor();

   void setPathEffect(nbe value);

   nbe getPathEffect();

   void setStrokeCap(int value);

   int getStrokeCap();

   void setStrokeJoin(int value);

   int getStrokeJoin();

   void setStyle(int value);

   int getStyle();

   void setStrokeWidth(float value);

   float getStrokeWidth();

   void setStrokeMiter(float value);

   float getStrokeMiter();

   void setShader(Shader value);

   Shader getShader();

   /**
    * Blend mode is the only setting here with a setter but no getter.
    */
   void setBlendMode(int value);

   void setFilterQuality(int value);

   int getFilterQuality();

   yc2 getBrush();

   void setBrush(yc2 value);

   Paint getNativePaint();
}
