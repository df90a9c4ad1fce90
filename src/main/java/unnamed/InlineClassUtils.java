/*
 * Classifies Kotlin classes, types and members by the representation their class declares. A
 * SessionHandle with an InlineClassRepresentation counts as an inline class, and one with a
 * MultiFieldClassRepresentation counts as a multi-field class. The type-level checks take the type
 * constructor's declaration descriptor and reuse these checks, giving false when it is null. The
 * member checks ignore extension members and compare a member's name with the property its
 * containing class's representation names. getUnderlyingType reads an inline class's underlying
 * type, and expandUnderlyingType runs it through a TypeSubstitutor built from the given type.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public abstract class InlineClassUtils {
    
    public static final SafeFqName jvmInlineAnnotationName = new SafeFqName("kotlin.jvm.JvmInline");
    
    /**
     * Uses jvmInlineAnnotationName, so it must stay below that field: static fields initialize in
     * textual order.
     */
    public static final ClassId jvmInlineClassId = ClassId.Companion.topLevel(InlineClassUtils.jvmInlineAnnotationName);
    
    public static final SafeFqName jvmNameAnnotation = new SafeFqName("kotlin.jvm.JvmName");

   /**
    * Only a ValueParameter can pass, and then only when its containing declaration passes
    * isMangledPropertyName.
    */
   public static final boolean isInlineClassParameter (CopyableUserData declaration) {
      declaration.getClass();
      if (declaration instanceof ValueParameter) {
         ContainingDeclaration container = ((ValueParameter) declaration).getContainingDeclaration();
         container.getClass();
         if (isMangledPropertyName(container)) {
            return true;
         }
      }

      return false;
   }

 
   public static final boolean isInlineClass(KotlinType2 y) {
      y.getClass();
      return y instanceof SessionHandle && ((SessionHandle) y).getRepresentation() instanceof InlineClassRepresentation;
   }



   public static final boolean isInlineClassType(AbstractTypeBase ura1) {
      ura1.getClass();
      ClassifierDescriptor descriptor = ura1.getTypeConstructor().getDeclarationDescriptor();
      if (descriptor != null) {
         return isInlineClass(descriptor);
      }
      return false;
   }


   public static final boolean isMultiFieldClass(KotlinType2 y) {
      y.getClass();
      return y instanceof SessionHandle && ((SessionHandle) y).getRepresentation() instanceof MultiFieldClassRepresentation;
   }



   public static final boolean isUnderlyingPropertyName(MemberDeclaration e0n) {
      e0n.getClass();
      if (e0n.getExtensionReceiverParameter() == null) {
         KotlinType2 container = e0n.getContainingType();
         Name propertyName = null;
         SessionHandle ref;
         if (container instanceof SessionHandle) {
            ref = (SessionHandle) container;
         } else {
            ref = null;
         }

         if (ref != null) {
            InlineClassRepresentation representation = InlineClasses.getRepresentation(ref);
            if (representation != null) {
               propertyName = representation.getUnderlyingPropertyName();
            }
         }

         // propertyName stays null when the container is not a SessionHandle or has no inline
         // representation, and areEqual then matches only a null name.
         if (Intrinsics.areEqual(propertyName, e0n.getName())) {
            return true;
         }
      }

      return false;
   }


   public static final boolean isMangledPropertyName(MemberDeclaration e0n) {
      e0n.getClass();
      if (e0n.getExtensionReceiverParameter() == null) {
         KotlinType2 container = e0n.getContainingType();
         SessionHandle ref;
         if (container instanceof SessionHandle) {
            ref = (SessionHandle) container;
         } else {
            ref = null;
         }

         if (ref != null) {
            // Unlike isUnderlyingPropertyName, this reads any representation, inline or
            // multi-field, and lets it decide whether the name is its property.
            ClassRepresentation representation = ref.getRepresentation();
            if (representation != null) {
               Name name = e0n.getName();
               name.getClass();
               if (representation.isSameProperty(name)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public static final boolean isValueClassOrMultiField(KotlinType2 y) {
      y.getClass();
      return isInlineClass(y) || isMultiFieldClass(y);
   }


   public static final boolean isInlineOrMultiFieldType(AbstractTypeBase ura1) {
      ura1.getClass();
      ClassifierDescriptor descriptor = ura1.getTypeConstructor().getDeclarationDescriptor();
      if (descriptor != null) {
         return isValueClassOrMultiField(descriptor);
      }
      return false;
   }


   public static final boolean isMultiFieldValueClassType(AbstractTypeBase ura1) {
      ura1.getClass();
      ClassifierDescriptor descriptor = ura1.getTypeConstructor().getDeclarationDescriptor();
      // Unlike isInlineOrMultiFieldType, a nullable multi-field type gives false here.
      return descriptor != null && isMultiFieldClass(descriptor) && !TypeNullability.INSTANCE.isNullable(ura1);
   }



   public static final AbstractTypeBase expandUnderlyingType(AbstractTypeBase ura1) {
      ura1.getClass();
      AbstractTypeBase t = getUnderlyingType(ura1);
      if (t != null) {
         // Returns null when the type is not an inline class, so callers get null rather than the
         // original type.
         return TypeSubstitutor.create(ura1).p(t, Variance.INVARIANT);
      }

      return null;
   }


   public static final AbstractTypeBase getUnderlyingType(AbstractTypeBase ura1) {
      ura1.getClass();
      ClassifierDescriptor descriptor = ura1.getTypeConstructor().getDeclarationDescriptor();
      SessionHandle ref;
      if (descriptor instanceof SessionHandle) {
         ref = (SessionHandle) descriptor;
      } else {
         ref = null;
      }

      if (ref != null) {
         InlineClassRepresentation representation = InlineClasses.getRepresentation(ref);
         if (representation != null) {
            // Null when the classifier is not a SessionHandle or InlineClasses finds no
            // representation for it.
            return (ResolvedType) representation.getUnderlyingType();
         }
      }

      return null;
   }


}
