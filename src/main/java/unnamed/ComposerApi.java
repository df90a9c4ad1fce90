/*
 * Declares the operations a composer offers to generated code: start and end calls for replace,
 * movable, reusable and restart groups, defaults, providers and nodes, change checks for each
 * value type, reading and updating remembered values, and recording or scheduling deferred
 * actions. It also exposes the current scope, composition, applier and local map. Companion holds
 * EMPTY, a sentinel object distinct from every other value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposerApi {
    /**
     * Gives interface users the singleton Companion, so the sentinel is reached as
     * COMPANION.getEmpty().
     */
    Companion COMPANION = Companion.INSTANCE;

    void startReplaceGroup(int key);

    Object rememberedValue();

    ParentContext buildParentContext();

    boolean changedValue(Object value);

    void recordAction(DeferredAction action);

    void endReplaceGroup();

    void startMovableGroup(int key, Object dataKey);

    void startDefaults();

    void endDefaults();

    void setScope(ScopeHandle scope);

    void startReusableGroup(int key, Object data);

    void skipToGroupEnd();

    void scheduleAction(DeferredAction action);

    void skipCurrentGroup();

    boolean isInserting();

    void endReplaceableGroup();

    int getCurrentKeyHash();

    CompositionHandle getComposition();

    void endMovableGroup();

    void startReusableNode();

    boolean changedInstance(Object value);

    void startReplaceableGroup(int key);

    void startProvider(ProvidedEntry value);

    boolean changedBoolean(boolean value);

    boolean changedFloat(float value);

    void endReusableGroup();

    boolean changedInt(int value);

    boolean changedLong(long value);

    boolean isSkipping();

    void toggleReusing(boolean enabled);

    /**
     * Returns a ComposerApi so the restart group's calls can continue on the result.
     */
    ComposerApi startRestartGroup(int key);

    boolean isDefaultsInvalid();

    NodeApplier getApplier();

    CompositionData getCompositionData();

    void disableReusing();

    Object consume(LocalKey key);

    void apply(Object value, Function2 block);

    boolean shouldExecute(boolean parametersChanged, int flags);

    EffectContext getEffectContext();

    LocalMap getCurrentLocalMap();

    void enableReusing();

    void updateRememberedValue(Object value);

    void disableSourceInformation();

    void startProviders(ProvidedEntry[] values);

    void endReusableNode();

    void endProvider();

    void endProviders();

    ScopeHandle getScope();

    void endNode();

    final class Companion {
        public static final ComposerApi.Companion INSTANCE = new ComposerApi.Companion();
        /**
         * A fresh anonymous object, so only identity comparison matches it, and it can never equal
         * null or a caller's value; toString prints "Empty" for readable output.
         */
        public static final Object EMPTY = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        public final Object getEmpty() {
            return EMPTY;
        }
    }
}
