/*
 * A ph8 that returns ListMapper.map of the stored list, computed anew on each invoke.
 */
package unnamed;

import java.util.List;

public class ListSupplier implements ph8 {

    public final List items;

    public ListSupplier(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        return ListMapper.map(this.items);
    }
}
