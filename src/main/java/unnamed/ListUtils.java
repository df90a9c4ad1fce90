/*
 * Small helpers around Kotlin's ListBuilder and arrays: creating builder-backed lists, sealing one
 * with build, copying arrays to Object[] and clearing a slot.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

public abstract class ListUtils {
    public static final List unwrapList(List list) {
        list.getClass();
        // The cast throws ClassCastException unless the list is a ListBuilder, such as one made by
        // newEmptyList or newListWithCapacity.
        return ((ListBuilder) list).build();
    }

    public static final Object[] copyArray(Object[] objArr, boolean clone) {
        objArr.getClass();
        // With clone true and an exact Object[], the same array is returned. Otherwise, for
        // example with a String[], a new Object[] of the same length is made.
        if (clone && Intrinsics.areEqual(objArr.getClass(), Object[].class)) {
            return objArr;
        }
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length, Object[].class);
        objArrCopyOf.getClass();
        return objArrCopyOf;
    }

    public static final List newEmptyList() {
        return new ListBuilder();
    }

    public static final List newListWithCapacity(int capacity) {
        return new ListBuilder(capacity);
    }

    public static final List singletonList(Object obj) {
        List sList = Collections.singletonList(obj);
        sList.getClass();
        return sList;
    }

    public static final Object[] clearElement(int i, Object[] objArr) {
        objArr.getClass();
        // An index at or past the length is ignored, while a negative index throws.
        if (i < objArr.length) {
            objArr[i] = null;
        }
        return objArr;
    }
}
