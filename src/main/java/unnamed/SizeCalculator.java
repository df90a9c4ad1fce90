/*
 * Returns an ItemGroup's truncated average item size plus its extra size; sizes 3 and 4 with extra
 * 1 give 7/2 + 1 = 4.
 */
package unnamed;

import java.util.List;

public abstract class SizeCalculator {

    public static final int averageSize(ItemGroup jsonType) {
        List<SizedItem> parts = jsonType.getItems();
        var total = 0;
        for (var i = 0; i < parts.size(); i++) {
            total = total + parts.get(i).getSize();
        }
        return total / parts.size() + jsonType.getExtraSize();
    }
}
