/*
 * Runs an input list of attributes through the ranges that subclasses supply, in order, and
 * gathers every range's output into one collection. The progress is stepped once per range, before
 * its inputs are processed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class ChainedTransform {
    @NotNull
    public abstract List<StyledRange> getRanges();

    // Each range processes every pending input; its output is collected and its follow-up inputs go to the next range.
    @NotNull
    public final Collection transform(
            @NotNull TransformContext context, @NotNull List attrs, @NotNull Progress progress
    ) {
        Collection results = new ArrayList();
        List pending = new ArrayList();
        // The pipeline starts with the single attrs list; if a range yields no follow-up inputs,
        // later ranges get nothing to process. With no ranges at all, the result is empty.
        pending.add(attrs);

        for (StyledRange range : this.getRanges()) {
            progress.step();
            List next = new ArrayList();

            for (Object item : pending) {
                StyledRange.Result result = range.process(context, (List) item);
                results.addAll(result.getOutput());
                next.addAll(result.getNext());
            }

            pending = next;
        }

        return results;
    }
}
