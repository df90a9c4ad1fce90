/*
 * Int-specialized mutable holder: the boxed getValue and setValue route to the primitive readInt
 * and writeInt.
 */
package unnamed;

public interface IntStateHolder extends IntValueSource, MutableValueHolder {
    @Override
    default Integer getValue() {
        return Integer.valueOf(readInt());
    }

    @Override
    default void setValue(Object value) {
        // A non-Number throws ClassCastException, and a fractional Number is truncated by
        // intValue.
        setIntValue(((Number) value).intValue());
    }

    @Override
    int readInt();

    void writeInt(int value);

    default void setIntValue(int value) {
        writeInt(value);
    }
}
