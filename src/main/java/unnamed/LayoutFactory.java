/*
 * Builds ParagraphImpl instances in one of two ways: around existing intrinsics, or from raw text,
 * styles and placeholders by first building ParagraphIntrinsicsImpl. Both pass maxLines,
 * ellipsisMode and constraints through unchanged and give null as the last constructor argument.
 */
package unnamed;

import java.util.List;

public abstract class LayoutFactory {

    /**
     * The intrinsics are cast to ParagraphIntrinsicsImpl, so any other ParagraphIntrinsicsBase
     * subtype fails with ClassCastException.
     */
    public static final Paragraph wrapParagraph(
            ParagraphIntrinsicsBase paragraphIntrinsics,
            int maxLines,
            int ellipsisMode,
            long constraints
    ) {
        return new ParagraphImpl(
                (ParagraphIntrinsicsImpl) paragraphIntrinsics,
                maxLines,
                ellipsisMode,
                constraints,
                null
        );
    }

    public static final Paragraph createParagraph(
            String text,
            FontFamilyResolver2 fontFamilyResolver,
            List spanStyles,
            List placeholders,
            int maxLines,
            int ellipsisMode,
            long constraints,
            Density2 density,
            Fonts.TextResolver textResolver
    ) {
        // The intrinsics constructor takes textResolver before density, the reverse of this
        // method's parameter order.
        return new ParagraphImpl(
                new ParagraphIntrinsicsImpl(
                        text,
                        fontFamilyResolver,
                        spanStyles,
                        placeholders,
                        textResolver,
                        density
                ),
                maxLines,
                ellipsisMode,
                constraints,
                null
        );
    }
}
