/*
 * Builds a Saver for lists. listSaver wraps the save function in SaverImpl, null-checks restore,
 * and passes both to SaverFactory.a, with restore first adapted through FunctionCasts.g(restore,
 * 1). SaverImpl's invoke casts its first argument to SavedStateRegistry before running save.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ListSavers {    public static final Saver listSaver(Function2 save, Function1 restore) {
        SaverImpl saver = new SaverImpl(save);
        restore.getClass();
        return SaverFactory.a(saver, (Function1) FunctionCasts.g(restore, 1));
    }

    // Keeps the saved list only when every non-null item can be saved; an empty list is saved as null.
    static final class SaverImpl extends Lambda implements Function2 {
        final Function2 saveFunction;

        public final List save(SavedStateRegistry hRegistry, Object value) {
            List list2 = (List) this.saveFunction.invoke(hRegistry, value);
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                Object obj = list2.get(i);
                // Null items skip the hRegistry.a check. The first non-null item it rejects leads
                // to Errors2.a and ends the loop.
                if (obj != null && !(hRegistry.a(obj))) {
                    Errors2.a("item can't be saved");
                    return null;
                }
            }
            // A non-empty result is copied into a new ArrayList, so later changes to the list
            // returned by saveFunction don't reach the saved copy.
            return list2.isEmpty() ? null : new ArrayList<>(list2);
        }

        public SaverImpl(Function2 function2) {
            super(2);
            this.saveFunction = function2;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return this.save((SavedStateRegistry) p1, p2);
        }
    }

}
