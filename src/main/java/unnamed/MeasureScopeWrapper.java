/*
 * Wraps a subcomposing measure scope. Density, unit conversion, layout direction and layout calls
 * pass straight through to it, and the class adds measureItem on top. The item provider is created
 * once at construction from the factory. A cache keyed by item index holds the measured lists, so
 * a repeat call for the same index returns the stored list without subcomposing or measuring
 * again. The constraints passed on that later call are not consulted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureScopeWrapper implements MeasureScopeBase, DensityScope {
    public final ItemFactory itemFactory;
    public final SubcomposingScope measureScope;
    /**
     * Holds measureItem results keyed by item index; only measureItem writes to it.
     */
    public final PlaceableCache placeableCache;
    /**
     * Obtained once from the factory's provider function; supplies each index's key and content
     * type.
     */
    public final ItemProvider itemProvider;

    public MeasureScopeWrapper(ItemFactory itemFactory, SubcomposingScope measureScope) {
        this.itemFactory = itemFactory;
        this.measureScope = measureScope;
        this.itemProvider = (ItemProvider) itemFactory.itemProviderFactory().invoke();
        this.placeableCache = PlaceableCaches.create();
    }

    /**
     * Every method from here on except measureItem forwards its arguments unchanged to
     * measureScope.
     */
    @Override
    public float textUnitToPx(long j) {
        return this.measureScope.textUnitToPx(j);
    }

    @Override
    public float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public long dpSizeToSize(long j) {
        return this.measureScope.dpSizeToSize(j);
    }

    @Override
    public long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public long sizeToDpSize(long j) {
        return this.measureScope.sizeToDpSize(j);
    }

    @Override
    public LayoutResult layout(int i, int i2, Map map, Function1 function) {
        return this.measureScope.layout(i, i2, map, function);
    }

    @Override
    public float textUnitToDp(long j) {
        return this.measureScope.textUnitToDp(j);
    }

    @Override
    public long floatToSp(float f) {
        return this.measureScope.floatToSp(f);
    }

    @Override
    public float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public LayoutDirectionKind getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    // Measures the items composed for the given index, reusing an earlier result for that index.
    @Override
    public List measureItem(int i, long j) {
        List findNodeAt = (List) this.placeableCache.get(i);
        if (findNodeAt != null) {
            return findNodeAt;
        }
        // On a cache miss, the index's key and content type select content from the factory, which
        // is then subcomposed under that key.
        Object key = this.itemProvider.getKey(i);
        Object contentType = this.itemProvider.getContentType(i);
        Function2 content = this.itemFactory.getContent(i, key, contentType);
        List list = this.measureScope.subcompose(key, content);
        int size = list.size();
        // Each subcomposed child is measured with the same constraints j, and the result keeps the
        // children's order.
        ArrayList arrayList = new ArrayList<>(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((PlaceableItem) list.get(i2)).measure(j));
        }
        findNodeAt = arrayList;
        // Stored before returning so later calls for this index skip subcomposition and
        // measurement.
        this.placeableCache.set(i, findNodeAt);
        return findNodeAt;
    }

    @Override
    public float floatToDp(float f) {
        return this.measureScope.floatToDp(f);
    }

    @Override
    public float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public float dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public int dpRoundToPx(float f) {
        return this.measureScope.dpRoundToPx(f);
    }

    @Override
    public int textUnitRoundToPx(long j) {
        return this.measureScope.textUnitRoundToPx(j);
    }

    @Override
    public LayoutResult layoutWithRulers(int width, int height, Map map, Function1 function1, Function1 function12) {
        return this.measureScope.layoutWithRulers(width, height, map, function1, function12);
    }
}
