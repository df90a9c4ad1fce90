package unnamed;

/**
 * Two-way conversion between FieldPair and GenericField: orig maps to first, new to second.
 */
public abstract class ModelMappersKt {
    public static final FieldPair toPair(GenericField field) {
        return new FieldPair(field.getOrig(), field.getNew());
    }

    public static final GenericField toGenericField(FieldPair pair) {
        return new GenericField(pair.getFirst(), pair.getSecond());
    }
}
