/*
 * Property reference to AnnotationValue's outerClassId; get casts its argument and returns
 * getOuterClassId, and findClassOrCompute uses it as its sequence step.
 */
package unnamed;

public final class OuterClassIdProperty extends PropertyReferenceImpl {
    public static final OuterClassIdProperty INSTANCE = new OuterClassIdProperty();

    public OuterClassIdProperty() {
        super(AnnotationValue.class, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AnnotationValue) obj).getOuterClassId();
    }
}
