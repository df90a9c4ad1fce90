/*
 * Immutable bundle of tint, icon, shape and padding, created through its constructor or a fluent
 * builder. The builder starts either from defaults (Tint.DEFAULT, no icon or shape, zero padding)
 * or from an existing config. Each setter returns the builder for chaining. build copies the
 * current fields into a new StyleConfig, so one builder can produce several configs.
 */
package unnamed;

public final class StyleConfig {
    public final Tint tint;
    public final IconSpec icon;
    public final ShapeSpec shape;
    public final int padding;

    public StyleConfig(Tint tint, IconSpec icon, ShapeSpec shape, int padding) {
        this.tint = tint;
        this.icon = icon;
        this.shape = shape;
        this.padding = padding;
    }

    public int getPadding() {
        return this.padding;
    }

    public Tint getTint() {
        return this.tint;
    }

    public ShapeSpec getShape() {
        return this.shape;
    }

    public IconSpec getIcon() {
        return this.icon;
    }

    public static final class StyleConfigBuilder {
        public Tint tint = Tint.DEFAULT;
        public IconSpec icon = null;
        public ShapeSpec shape = null;
        public int padding = 0;

        public StyleConfigBuilder() {
        }

        /**
         * Copies every field, so fromConfig(c).setPadding(8).build() yields c with only the
         * padding changed, and c itself is left as is.
         */
        public StyleConfigBuilder(StyleConfig styleConfig) {
            this.tint = styleConfig.getTint();
            this.icon = styleConfig.getIcon();
            this.shape = styleConfig.getShape();
            this.padding = styleConfig.getPadding();
        }

        public static StyleConfigBuilder fromConfig(StyleConfig styleConfig) {
            return new StyleConfigBuilder(styleConfig);
        }

        /**
         * The fields are not checked here; icon and shape stay null unless they were set.
         */
        public StyleConfig build() {
            return new StyleConfig(this.tint, this.icon, this.shape, this.padding);
        }

        public StyleConfigBuilder setPadding(int i) {
            this.padding = i;
            return this;
        }

        public StyleConfigBuilder setTint(Tint tint) {
            this.tint = tint;
            return this;
        }

        public StyleConfigBuilder setShape(ShapeSpec shape) {
            this.shape = shape;
            return this;
        }

        public StyleConfigBuilder setIcon(IconSpec icon) {
            this.icon = icon;
            return this;
        }
    }
}
