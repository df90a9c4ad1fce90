/*
 * Version value of major, minor, patch and an optional pre-release suffix, built by create or
 * parsed from text, with VersionImpl holding the fields. Ordering, equals and hashCode use only
 * the three numbers, while toString also prints the suffix.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Version2 implements Comparable {
    /**
     * Minor and patch are required: "1.2.3" and "1.2.3-beta" match, "1.2" does not; the suffix is
     * everything after the hyphen that follows the patch.
     */
    public static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:\\-(.+))?");

    public static final Version2 V1_0 = Version2.create(1, 0, 0, "");

    public static final Version2 V1_1 = Version2.create(1, 1, 0, "");

    public static final Version2 V1_2 = Version2.create(1, 2, 0, "");

    public static final Version2 V1_3 = Version2.create(1, 3, 0, "");

    public static final Version2 V1_4 = Version2.create(1, 4, 0, "");

    public abstract int getMajor();

    public abstract int getMinor();

    public abstract int getPatch();

    public abstract String getPreRelease();

    public static Version2 create(int major, int minor, int patch, String preRelease) {
        return new VersionImpl(major, minor, patch, preRelease);
    }

    /**
     * Packs the numbers as major·2^64 + minor·2^32 + patch, so 1.2.3 becomes 2^64 + 2·2^32 + 3 and
     * a larger major outranks any minor.
     */
    public static BigInteger toBigInteger(Version2 version) {
        return BigInteger.valueOf(version.getMajor()).shiftLeft(32).or(BigInteger.valueOf(version.getMinor())).shiftLeft(32).or(BigInteger.valueOf(version.getPatch()));
    }

    public static Version2 parse(String version) {
        Version2 version2;
        // Null or empty input returns null, as does text the pattern rejects; a number beyond int
        // range makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(version)) {
            return null;
        }
        Matcher matcher = VERSION_PATTERN.matcher(version);
        if (matcher.matches()) {
            String strGroup = matcher.group(4);
            // A missing suffix becomes "", so getPreRelease is never null for parsed versions.
            if (strGroup == null) {
                strGroup = "";
            }
            version2 = create(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)), strGroup);
        } else {
            version2 = null;
        }
        return version2;
    }

    /**
     * Patch is ignored: 1.3.9 compared with (1, 3) gives 0.
     */
    public int compareMajorMinor(int major, int minor) {
        if (getMajor() != major) {
            return Integer.compare(getMajor(), major);
        }
        return Integer.compare(getMinor(), minor);
    }

    /**
     * The suffix plays no part, so 1.0.0-beta and 1.0.0 compare as 0, which matches equals.
     */
    public int compareToVersion(Version2 version) {
        return toBigInteger(this).compareTo(toBigInteger(version));
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // A non-Version2 argument throws ClassCastException.
        return compareToVersion((Version2) obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof Version2)) {
            return false;
        }
        Version2 version = (Version2) other;
        return getMajor() == version.getMajor() && getMinor() == version.getMinor() && getPatch() == version.getPatch();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(getMajor()), Integer.valueOf(getMinor()), Integer.valueOf(getPatch()));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Two equal versions can print differently, for example "1.0.0" and "1.0.0-beta".
        StringBuilder sb = new StringBuilder(getMajor() + "." + getMinor() + "." + getPatch());
        if (!TextUtils.isEmpty(getPreRelease())) {
            sb.append("-" + getPreRelease());
        }
        return sb.toString();
    }
}
