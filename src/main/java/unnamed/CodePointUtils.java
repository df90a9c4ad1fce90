/*
 * Joins a list of CodePoint items into a String, using only the low 16 bits of each item's h()
 * value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class CodePointUtils {
    public static final String codePointsToString(final List list) {
        list.getClass();
        final StringBuffer stringBuffer = new StringBuffer();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Masking keeps values in 0..0xFFFF, so each item adds exactly one char. For example,
            // 0x1F600 becomes 0xF600.
            stringBuffer.appendCodePoint(((CodePoint) iterator.next()).h() & 0xFFFF);
        }
        String s = stringBuffer.toString();
        s.getClass();
        return s;
    }

}
