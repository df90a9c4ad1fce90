/*
 * Byte-valued as9 constant. Its a(ttc) returns the type from module.m().u(), and toString prints
 * the value as an int, e.g. 5 as "5.toByte()".
 */
package unnamed;

public final class ByteConstant extends as9 {

    public ByteConstant(byte b) {
        super(b);
    }

    @Override
    public ahj a(ttc module) {
        module.getClass();
        ahj byteType = module.m().u();
        byteType.getClass();
        return byteType;
    }

    @Override
    public String toString() {
        return ((Number) b()).intValue() + ".toByte()";
    }
}
