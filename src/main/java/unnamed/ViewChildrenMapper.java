/*
 * Shared function mapping a View to an iterator over its direct children, used by
 * descendantsSequence to step one level deeper. For a ViewGroup it returns an iterator from
 * childrenSequence; any other View yields null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ViewChildrenMapper implements Function1 {
    public static final ViewChildrenMapper INSTANCE = new ViewChildrenMapper();

    public final Iterator childIteratorOf(View view) {
        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            Sequence childrenSequence = ViewGroupKt.childrenSequence(viewGroup);
            if (childrenSequence != null) {
                return childrenSequence.iterator();
            }
            return null;
        }
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return childIteratorOf((View) obj);
    }
}
