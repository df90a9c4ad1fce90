/*
 * Mutable holder for a media entry's size, name, URL, thumbnail URL and enabled flag; the public
 * fields can be read and written directly as well as through the final accessors.
 */
package unnamed;

public final class MediaItem2 {
    /**
     * Width and height follow no unit or range rule here, so zero and negative values are
     * accepted.
     */
    public int width;
    public int height;
    public String name;
    public String url;
    public String thumbnailUrl;
    public boolean enabled;

    public final int getWidth() {
        return width;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Setters store values exactly as given, with no range or null checks.
     */
    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
