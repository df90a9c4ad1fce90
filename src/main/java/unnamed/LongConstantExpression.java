/*
 * Constant that wraps a long value, resolves its type to the module's long type, and prints as
 * 5.toLong() for the value 5.
 */
package unnamed;

/**
 * Constant holding a long value.
 */
public final class LongConstantExpression extends ConstantValue {
    public LongConstantExpression(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public ResolvedType resolveType(ListItemNode listItemNode) {
        listItemNode.getClass();
        ResolvedType longType = listItemNode.getModule().getLongType();
        // Throws a NullPointerException if the module returns no long type.
        longType.getClass();
        return longType;
    }

    @Override
    public String toString() {
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
