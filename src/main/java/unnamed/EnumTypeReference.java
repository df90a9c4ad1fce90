/*
 * Constant value naming one entry of an enum class. resolveType looks the class up in a module
 * scope and returns its default type, falling back to an error type, and toString prints
 * ShortName.member.
 */
package unnamed;

/**
 * A reference to an enum entry.
 *
 * @param enumRef    the enum's class
 * @param memberName the enum member constant's identifier
 */


public final class EnumTypeReference extends ConstantValueBase {

    public final ClassReference enumRef;
    public final Identifier memberName;

    public EnumTypeReference(
            ClassReference aEnumRef,
            Identifier aMemberName) {
        // The pair of class and member is handed to the base class as the stored value.
        super(ImageSizeUtils.pairOf(aEnumRef, aMemberName));
        this.enumRef = aEnumRef;
        this.memberName = aMemberName;
    }

    @Override
    public TypeRef resolveType(ModuleScope context) {
        ClassDescriptorRef enumClass = ModuleLookup.findClass(context, enumRef);
        if (enumClass != null) {
            // A class that is found but is not an enum is treated like a missing one.
            if (!DescriptorChecks.isEnumClass(enumClass)) {
                enumClass = null;
            }
            if (enumClass != null) {
                SimpleTypeRef enumType = enumClass.getDefaultType();
                if (enumType != null) {
                    return enumType;
                }
            }
        }
        // Reached when the class is missing, is not an enum, or has no default type; the error
        // carries both names.
        return ErrorTypes.create(ErrorKind.ERROR_ENUM_TYPE, enumRef.toString(), memberName.toString());
    }


    public final Identifier getMemberName() {
        return this.memberName;
    }

    @Override
    public String toString() {
        return enumRef.getShortName() + "." + memberName;
    }
}
