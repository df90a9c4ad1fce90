/*
 * Creates Typeface objects from a FontWeight and a style integer, with a variant that also takes a
 * GenericFontFamily.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

/**
 * Creates {@link Typeface} instances.
 */
public interface TypefaceProvider {

    Typeface createTypeface(FontWeight familyName, int fontStyle);

    Typeface createVariableTypeface(GenericFontFamily start, FontWeight familyName, int fontStyle);
}
