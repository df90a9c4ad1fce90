/*
 * Function that resolves a dependency identifier against its stored view model through
 * DependencyViewModel.resolve and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ViewModelInvoker implements Function1<Identifier, Object> {
    public final DependencyViewModel viewModel;

    public ViewModelInvoker(DependencyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Identifier dependency) {
        return DependencyViewModel.resolve(viewModel, dependency);
    }


}
