/*
 * Exposes the state an avatar image is drawn from, including its painter, placement and load
 * status, next to the ModifierDecorator members.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

public interface AvatarImageState extends ModifierDecorator {
    /**
     * Content description for the image.
     */
    String getContentDescription();

    ImageColorFilter getColorFilter();

    float getCornerRadius();

    ImageScaling getContentScale();

    boolean isLoaded();

    AsyncImagePainter getPainter();

    ImageAlignment getAlignment();
}
