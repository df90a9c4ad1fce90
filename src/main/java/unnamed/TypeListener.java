/*
 * Callback interface for bind, event, remove and type-substitution notifications on lam and gcm
 * objects with ura types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeListener {

    void onBind(lam obj, gcm container, ura type);

    void onEvent(ev event);

    void onRemove(lam obj);

    void onSubstitute(TypeSubstitutor substitutor, ura current, ura substituted, gcm obj);

    /**
     * Stateless singleton. Each method only null-checks arguments with getClass, throwing
     * NullPointerException on null, and does nothing else.
     */
    final class NoOpListener implements TypeListener {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public void onEvent(ev event) {
            event.getClass();
        }

        /**
         * container is not checked, so null is accepted for it.
         */
        @Override
        public void onBind(lam obj, gcm container, ura type) {
            obj.getClass();
            type.getClass();
        }

        @Override
        public void onSubstitute(TypeSubstitutor substitutor, ura current, ura substituted, gcm obj) {
            substitutor.getClass();
            current.getClass();
            substituted.getClass();
            obj.getClass();
        }

        @Override
        public void onRemove(lam obj) {
            obj.getClass();
        }
    }
}
