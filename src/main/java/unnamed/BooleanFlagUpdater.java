/*
 * Implements a store migration that fills in a boolean preference from another boolean key. The
 * migration framework first asks shouldMigrate, which is true only while valueKey is absent.
 * migrate then copies flagKey's value into valueKey, using true when flagKey is unset. flagKey is
 * left in place, and cleanUp has nothing to undo.
 */
package unnamed;
import kotlin.Unit;

public final class BooleanFlagUpdater implements StoreMigration {
    public final Preferences.Key flagKey;
    public final Preferences.Key valueKey;

    public BooleanFlagUpdater(Preferences.Key valueKey, Preferences.Key flagKey) {
        // getClass() calls reject null keys at construction rather than on first migration. Note
        // the parameter order: the target key comes first, then the source key.
        valueKey.getClass();
        flagKey.getClass();
        this.valueKey = valueKey;
        this.flagKey = flagKey;
    }

    @Override // unnamed.StoreMigration
    public Object migrate(Object preferences, ContinuationRef continuation) {
        return updateFlag((Preferences) preferences, continuation);
    }

    @Override // unnamed.StoreMigration
    public Object shouldMigrate(Object preferences, ContinuationRef continuation) {
        return isFlagNull((Preferences) preferences, continuation);
    }

    public Object updateFlag(Preferences preferences, ContinuationRef continuation) {
        Boolean box = (Boolean) preferences.get(this.flagKey);
        // An absent flag counts as true, so a store with neither key ends up with valueKey = true.
        boolean value = box != null ? box.booleanValue() : true;
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        mutablePreferences.set(this.valueKey, BooleanBoxer.box(value));
        return mutablePreferences.toPreferences();
    }

    @Override // unnamed.StoreMigration
    public Object cleanUp(ContinuationRef continuation) {
        return Unit.INSTANCE;
    }

    public Object isFlagNull(Preferences preferences, ContinuationRef continuation) {
        return BooleanBoxer.box(preferences.get(this.valueKey) == null);
    }
}
