package unnamed;

public abstract class ArrayUtils {

    /**
     * Returns the array if its first `count` elements are non-null; otherwise reports the index of the first
     * `null` element and returns `null`.
     *
     * @param array the array
     * @param count the number of first elements to check for `null`
     */
    public static Object[] nullOutIfAnyNull(Object[] array, int count) {
        Object[] result = array;

        // Checks only indexes below count, and a count above the array length throws. Only the
        // first null is reported.
        for (int i = 0; i < count; i += 1) {
            if (result[i] == null) {
                NullChecks.reportNull(i);
                result = null;
                // no need to iterate further,
                // the result will not change anymore
                break;
            }
        }

        return result;
    }
}
