/*
 * Stores a source type, its type parameters, a keyed container, a nullability flag and a
 * substitution table when constructed, so that these values can later be applied to an
 * ActionContext as a one-argument function. Each invoke passes all five stored values, plus its
 * cast argument, to ActionContextFunctions.applyAction.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ActionContextFunction implements Function1 {
    public final KotlinType sourceType;
    public final List typeParameters;
    public final KeyedItemSet sourceContainer;
    public final boolean isNullable;
    public final SubstitutionTable typeSubstitutions;

    public ActionContextFunction(KotlinType sourceType, List typeParameters, KeyedItemSet sourceContainer, boolean isNullable,
            SubstitutionTable typeSubstitutions) {
        this.sourceType = sourceType;
        this.typeParameters = typeParameters;
        this.sourceContainer = sourceContainer;
        this.isNullable = isNullable;
        this.typeSubstitutions = typeSubstitutions;
    }

    @Override
    public Object invoke(Object context) {
        // The argument is cast to ActionContext, so any other type throws ClassCastException
        // before applyAction runs.
        return ActionContextFunctions.applyAction(sourceType, typeParameters, sourceContainer, isNullable, typeSubstitutions,
                (ActionContext) context);
    }
}
