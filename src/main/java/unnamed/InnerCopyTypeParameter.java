/*
 * Wraps another TypeParameter and answers for it under a different containing declaration. Nearly
 * every query is forwarded to the delegate. The exceptions are the containing declaration, which
 * comes from the constructor, the index, which is the delegate's index plus a fixed offset, and
 * isCapturedFromOuterDeclaration, which is always true. Most forwarded results are checked with
 * getClass before being returned, so a delegate that returns null fails here with a
 * NullPointerException instead of later in a caller.
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter implements TypeParameter {
    public final TypeParameter delegate;
    public final KotlinType2 containingDeclaration;
    public final int indexOffset;

    /**
     * Both references must be non-null: getClass throws on null before any field is assigned.
     */
    public InnerCopyTypeParameter(TypeParameter delegate, KotlinType2 containingDeclaration, int indexOffset) {
        delegate.getClass();
        containingDeclaration.getClass();
        this.delegate = delegate;
        this.containingDeclaration = containingDeclaration;
        this.indexOffset = indexOffset;
    }

    @Override
    public Environment getVariance() {
        Environment variance = this.delegate.getVariance();
        variance.getClass();
        return variance;
    }

    @Override
    public boolean isCapturedFromOuterDeclaration() {
        return true;
    }

    @Override
    public TypeParameter getOriginal() {
        TypeParameter original = this.delegate.getOriginal();
        original.getClass();
        return original;
    }

    @Override
    public KotlinType2 getContainingDeclarationOf() {
        return this.containingDeclaration;
    }

    @Override
    public Annotations getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public int getIndex() {
        // Shifts the delegate's position by the offset. For example, a delegate index of 1 with an
        // offset of 2 gives 3.
        return this.indexOffset + this.delegate.getIndex();
    }

    @Override
    public Identifier getName() {
        Identifier name = this.delegate.getName();
        name.getClass();
        return name;
    }

    @Override
    public List getUpperBounds() {
        List upperBounds = this.delegate.getUpperBounds();
        upperBounds.getClass();
        return upperBounds;
    }

    @Override
    public NoOverrides getDefaultType() {
        NoOverrides defaultType = this.delegate.getDefaultType();
        defaultType.getClass();
        return defaultType;
    }

    @Override
    public KotlinType getClassifier() {
        KotlinType classifier = this.delegate.getClassifier();
        classifier.getClass();
        return classifier;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        TypeConstructor typeConstructor = this.delegate.getTypeConstructor();
        typeConstructor.getClass();
        return typeConstructor;
    }

    @Override
    public Object acceptVisitor(Visitor visitor, Object data) {
        return this.delegate.acceptVisitor(visitor, data);
    }

    @Override
    public ResolvedType getSource() {
        ResolvedType source = this.delegate.getSource();
        source.getClass();
        return source;
    }

    @Override
    public String toString() {
        // Appends the marker to the delegate's own text, so a copy prints differently from the
        // parameter it wraps.
        return this.delegate + "[inner-copy]";
    }

    @Override
    public boolean isReified() {
        return this.delegate.isReified();
    }

    @Override
    public OriginalInterface getOriginalInterface() {
        // Returns the delegate's original, not this wrapper, so this path reaches the same object
        // as getOriginal.
        return getOriginal();
    }
}
