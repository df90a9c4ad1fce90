/*
 * Holds four version values fixed at construction and returns them from the getters Version2
 * declares. The three numbers accept any int. A null pre-release string is refused with a
 * NullPointerException before the object exists, so getPreRelease never returns null.
 */
package unnamed;

/** The value class that AutoValue generates for Version2: its four properties, set once. */
final class VersionImpl extends Version2 {
    private final int major;
    private final int minor;
    private final int patch;
    private final String preRelease;

    VersionImpl(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (preRelease == null) {
            throw new NullPointerException("Null preRelease");
        }
        this.preRelease = preRelease;
    }

    @Override
    public int getMajor() {
        return major;
    }

    @Override
    public int getMinor() {
        return minor;
    }

    @Override
    public int getPatch() {
        return patch;
    }

    @Override
    public String getPreRelease() {
        return preRelease;
    }
}
