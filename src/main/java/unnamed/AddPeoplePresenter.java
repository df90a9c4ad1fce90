/*
 * Builds a user list presenter fixed to multiple selection and exposes its state through the
 * composable present call, which wraps the delegated call in one composer group and emits trace
 * events only while tracing is active.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

/**
 * Simply wrap [UserListPresenter] with multiple selection mode.
 */
public final class AddPeoplePresenter implements LocalStorage {
    public final UserListPresenter presenter;

    public AddPeoplePresenter(UserListPresenter.Factory presenterFactory, Store store, KeyedValueStore keyedValueStore) {
        presenter = presenterFactory.create(new UserListArgs(SelectionMode.Multiple), store, keyedValueStore.getArgs());
    }

    @Override
    public UserListState present(ComposerApi composer, int flags) {
        // The group opened here must be closed by endGroup before returning, so the inner
        // presenter's slots stay grouped under this key.
        composer.startGroup(-1967039478);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1967039478, flags, -1, "io.element.android.features.createroom.impl.addpeople.AddPeoplePresenter.present (AddPeoplePresenter.kt:42)");
        }
        UserListState result = (UserListState) presenter.present(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
        return result;
    }
}
