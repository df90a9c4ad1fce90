/*
 * Base for descriptors that collect no names and have no dispatch receiver, built on the
 * superclass with the owner, the constant 2 and two nulls.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractSyntheticDescriptor extends AbstractDescriptorBase {
    public AbstractSyntheticDescriptor(@NotNull Factory owner) {
        super(owner, null, 2, null);
    }

    @Override
    public void collectNames(@NotNull Name binding, @NotNull Collection result) {
        // Nothing to collect.
    }

    @NotNull
    @Override
    public Result createResult(@NotNull CallableDescriptor context, @NotNull List name, @NotNull AbstractTypeBase param, @NotNull List value) {
        // The result takes param, value and name in that order, with null, false and an empty list
        // for the other slots.
        return new Result(param, null, value, name, false, CollectionsJVM.emptyList());
    }

    @Nullable
    @Override
    public ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return null;
    }
}
