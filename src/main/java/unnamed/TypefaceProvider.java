package unnamed;

import android.graphics.Typeface;

/**
 * Creates {@link Typeface} instances.
 */
public interface TypefaceProvider {

    Typeface createTypeface(FontWeightValue familyName, int fontStyle);

    /**
     * The variable form additionally takes a FontFamilyKind as its first argument.
     */
    Typeface createVariableTypeface(FontFamilyKind start, FontWeightValue familyName, int fontStyle);
}
