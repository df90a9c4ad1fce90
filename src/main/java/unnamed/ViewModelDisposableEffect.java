/*
 * On dispose, calls c(null) on the held al0, undoing the c call that ViewModelContent makes with
 * the ygi owner.
 */
package unnamed;

public final class ViewModelDisposableEffect implements aj6 {
    public final al0 viewModel;

    public ViewModelDisposableEffect(al0 viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public void dispose() {
        this.viewModel.c(null);
    }
}
