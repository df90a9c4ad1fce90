/*
 * Provides ValueSupplier factories: constant wraps any object, including null, and returns that
 * same reference from every get, while the shared fields return fixed Boolean true, Boolean false
 * or an empty string.
 */
package unnamed;

/**
 * Utilities for creating common suppliers.
 */
public abstract class Suppliers {

    /**
     * Returns a supplier that will supply <code>instance</code>.
     */
    public static ValueSupplier constant(final Object instance) {
        // The anonymous supplier captures the reference, so later changes to a mutable instance
        // are visible through get.
        return new ValueSupplier() {
            public Object get() {
                return instance;
            }
        };
    }

    public static final ValueSupplier TRUE_SUPPLIER = new ValueSupplier() {
        public Boolean get() {
            return true;
        }
    };

    public static final ValueSupplier FALSE_SUPPLIER = new ValueSupplier() {
        public Boolean get() {
            return false;
        }
    };

    public static final ValueSupplier EMPTY_STRING_SUPPLIER = new ValueSupplier() {
        @Override
        public String get() {
            return "";
        }
    };
}
