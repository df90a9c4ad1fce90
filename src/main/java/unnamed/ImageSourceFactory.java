/*
 * Static entry points that forward to IdImageSourceFactory (from an int and an id) or
 * PathImageSourceFactory (from a path), each returning an ImageSource.
 */
package unnamed;

public abstract class ImageSourceFactory {
    public static final ImageSource createWithId(int i, String id) {
        return IdImageSourceFactory.create(i, id);
    }

    public static final ImageSource createFromPath(String path) {
        return PathImageSourceFactory.create(path);
    }
}
