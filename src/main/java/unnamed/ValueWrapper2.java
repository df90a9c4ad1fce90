package unnamed;

/**
 * An entry within a {@link ValueCollection} representing a value mapped to
 * {@link Identifier}.
 */
public final class ValueWrapper2 extends ValueEntry implements ValueProvider {
public final Object value;

public ValueWrapper2(Identifier identifier, Object value) {
    // The second ValueEntry argument is always null for this wrapper.
    super(identifier, null);
    this.value = value;
}

@Override
public Object getValue() {
    return value;
}
}
