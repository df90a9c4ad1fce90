/*
 * Supplies three cached composable lambdas for a user-profile list item: a title from a string
 * resource, a resource icon, and a preview column with two action rows. Each content method runs
 * its body only when applyBooleanInt accepts the change flags and otherwise skips to the group
 * end. Trace events surround the body while tracing is on. The preview's row callbacks are static
 * methods that just return Unit, stored once in composer slots so later passes reuse the same
 * instances.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserProfileListItemSingletons {
    public static final UserProfileListItemSingletons INSTANCE = new UserProfileListItemSingletons();
    /**
     * Each lambda's key matches the key its content method passes to traceEventStart.
     */
    public static Function2 titleLambda = ComposableLambdas.create(-1929410251, false,
            (Function2) (composer, changed) -> titleContent((ComposerApi) composer, (Integer) changed));
    public static Function2 iconLambda = ComposableLambdas.create(1728678034, false,
            (Function2) (composer, changed) -> iconContent((ComposerApi) composer, (Integer) changed));
    public static Function2 previewLambda = ComposableLambdas.create(1059499030, false,
            (Function2) (composer, changed) -> previewContent((ComposerApi) composer, (Integer) changed));

    /**
     * No-op handler for the preview rows; returns Unit.INSTANCE.
     */
    public static Unit onProfileLinkClick() {
        return Unit.INSTANCE;
    }

    /**
     * Primary callback of the first action row in the preview. It returns Unit and does nothing
     * else.
     */
    public static Unit onPhoneClick() {
        return Unit.INSTANCE;
    }

    /**
     * Receives the value from the first row's text callback and ignores it.
     */
    public static Unit onPhoneText(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Draws DrawableIds.itemIcon through IconViews.resourceIcon, with the trailing ints passed as
     * given.
     */
    public static Unit iconContent(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1728678034, changed, -1,
                        "io.element.android.features.userprofile.shared.ComposableSingletons$UserProfileListItemKt.lambda$1728678034.<anonymous> (UserProfileListItem.kt:112)");
            }
            IconViews.resourceIcon(DrawableIds.itemIcon, null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up StringIds.itemTitle through the composer and shows it with Texts.text, leaving
     * every other text option at the passed defaults.
     */
    public static Unit titleContent(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929410251, changed, -1,
                        "io.element.android.features.userprofile.shared.ComposableSingletons$UserProfileListItemKt.lambda$-1929410251.<anonymous> (UserProfileListItem.kt:110)");
            }
            Texts.text(StringResources.get(StringIds.itemTitle, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit previewContent(ComposerApi composer, int changed) {
        // Same gate as the other content methods: the body runs only when applyBooleanInt accepts.
        // Otherwise skipToGroupEnd is called.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1059499030, changed, -1,
                        "io.element.android.features.userprofile.shared.ComposableSingletons$UserProfileListItemKt.lambda$1059499030.<anonymous> (UserProfileListItem.kt:129)");
            }
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            // The column's layout policy, key hash, composition locals and materialized modifier
            // are all gathered before the node is emitted, because the updater writes them onto it
            // below.
            LayoutPolicy policy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), Alignments.Companion.horizontal(),
                    composer, 0);
            int keyHash = ComposerHelpers.keyHash(composer, 0);
            LocalValues locals = composer.getSnapshotSource();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.e0;
            Function0 constructor = nodeFactory.a();
            // A null applier triggers ComposerHelpers.invalidApplier before the node is emitted.
            if (composer.getApplier() == null) {
                ComposerHelpers.invalidApplier();
            }
            composer.endGroup();
            // When isSkipping is true, the node constructor is applied as a change. Otherwise
            // finalizeComposition is called instead.
            if (composer.isSkipping()) {
                composer.applyChange(constructor);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater = Updaters.of(composer);
            // Policy, locals and modifier are written through Updaters.set in that order, with the
            // key hash handled between the locals and the modifier.
            Updaters.set(updater, policy, nodeFactory.e());
            Updaters.set(updater, locals, nodeFactory.g());
            Function2 setKeyHash = nodeFactory.b();
            // The key hash is written only when skipping or when the stored slot differs. Example:
            // a stored 17 against keyHash 17, while not skipping, is left untouched.
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), keyHash)) {
                updater.recordDisposal(keyHash);
                updater.updateRemembered(keyHash, setKeyHash);
            }
            Updaters.set(updater, materialized, nodeFactory.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Object slot = composer.nextSlot();
            ComposerApi.EmptyValueHolder emptyValueHolder = ComposerApi.Companion;
            // All five callback slots follow this pattern: an empty slot gets a fresh callback
            // recorded with recordDisposal, and later passes reuse the stored instance instead of
            // allocating again.
            if (slot == emptyValueHolder.getEmpty()) {
                slot = (Function0) UserProfileListItemSingletons::onPhoneClick;
                composer.recordDisposal(slot);
            }
            Function0 callback = (Function0) slot;
            Object slot2 = composer.nextSlot();
            if (slot2 == emptyValueHolder.getEmpty()) {
                slot2 = (Function1) value -> onPhoneText((String) value);
                composer.recordDisposal(slot2);
            }
            Function1 function1 = (Function1) slot2;
            Integer block = DrawableIds.phoneIcon;
            Object slot3 = composer.nextSlot();
            if (slot3 == emptyValueHolder.getEmpty()) {
                slot3 = (Function0) UserProfileListItemSingletons::onPhoneSecondaryClick;
                composer.recordDisposal(slot3);
            }
            // First row: the fixed sample number, the phone icon, and the primary, text and
            // secondary callbacks. The two trailing ints are passed as given.
            ListItemRows.actionRow("+7 900 123-45-67", null, 0L, null, callback, function1, block, (Function0) slot3, composer, 12804102, 14);
            Object slot4 = composer.nextSlot();
            if (slot4 == emptyValueHolder.getEmpty()) {
                slot4 = (Function0) UserProfileListItemSingletons::onProfileLinkClick;
                composer.recordDisposal(slot4);
            }
            Function0 callback2 = (Function0) slot4;
            Object slot5 = composer.nextSlot();
            if (slot5 == emptyValueHolder.getEmpty()) {
                slot5 = (Function1) value -> onProfileLinkText((String) value);
                composer.recordDisposal(slot5);
            }
            // Second row: the escaped label text with the link icon and the profile-link
            // callbacks, passing null where the first row has a secondary callback.
            ListItemRows.actionRow("\u0421\u0441\u044b\u043b\u043a\u0430 \u043d\u0430 \u043f\u0440\u043e\u0444\u0438\u043b\u044c", null,
                    0L, null, callback2, (Function1) slot5, DrawableIds.linkIcon, null, composer, 221190, 142);
            // reserveSlots runs after both rows are emitted and before the trace event ends.
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Last Function0 argument of the first row. It returns Unit and does nothing else.
     */
    public static Unit onPhoneSecondaryClick() {
        return Unit.INSTANCE;
    }

    /**
     * Text callback of the second row. The value it receives is ignored.
     */
    public static Unit onProfileLinkText(String value) {
        return Unit.INSTANCE;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
