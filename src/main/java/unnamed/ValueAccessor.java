/*
 * Describes an object with nullable integer bounds and lengths, plus a length unit. The nested
 * helpers derive a DecimalFraction length from the raw integer and turn it back.
 */
package unnamed;

public interface ValueAccessor {

    Integer getEnd();

    DecimalFraction getLength();

    Integer getMaxLength();

    Integer getMinLength();

    Integer getRawLength();

    Integer getStart();

    LengthUnit getUnit();

    void setEnd(Integer num);

    void setLength(DecimalFraction decimalFraction);

    void setMaxLength(Integer num);

    void setMinLength(Integer num);

    void setRawLength(Integer num);

    void setStart(Integer num);

    void setUnit(LengthUnit lengthUnit);

    abstract class ValueAccessors {
        // the raw value holds the fraction with nine digits
        public static DecimalFraction getLength(ValueAccessor accessor) {
            Integer rawLength = accessor.getRawLength();
            if (rawLength != null) {
                int intValue = rawLength.intValue();
                return new DecimalFraction(intValue, 9);
            }
            return null;
        }

        /**
         * A null fraction clears the raw length to null, which matches getLength returning null
         * when no raw length is set.
         */
        public static void setLength(ValueAccessor accessor, DecimalFraction v) {
            accessor.setRawLength(v != null ? Integer.valueOf(v.toRawCode(9)) : null);
        }
    }
}
