/*
 * Turns each incoming sync action into a new reducer state plus follow-up actions, keeping
 * snapshot entries, pending transactions, item decorations and alias records consistent with one
 * another. reduce dispatches on the action's concrete type to one handler, and every handler
 * returns its state inside a ReducerResult, built with ReducerState.copy when something changed.
 * Handlers that change entries or decorations finish through removeDependents, which drops each
 * transaction on the touched keys that isSatisfied reports as fulfilled and emits a RemoveAction
 * for it. Entries keyed by a pending transaction id are reconciled with entries arriving under
 * other ids through the alias registry, resolveName and rebaseTransaction.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reduces {@link SyncAction} items into a new {@link ReducerState} and the
 * {@link Action} items that follow from them.
 *
 * <p>The reducer keeps the snapshot entries, the pending transactions and the
 * alias mappings for temporary entries in step with each other.
 */
public final class TransactionReducer implements Reducer {
    public final Scope log;

    public TransactionReducer(Scope log) {
        super();
        this.log = log;
    }

    /**
     * Routes the action to its handler by concrete subtype; an unhandled subtype reaches
     * Errors.fail and the method then returns null.
     */
    @Override
    public ReducerResult reduce(ReducerState state, SyncAction action) {
        if (action instanceof SyncAction.AddRemoteItems) {
            return reduceBatch(state, (SyncAction.AddRemoteItems) action);
        } else if (action instanceof SyncAction.UpdateRemoteItem) {
            return handleRename(state, (SyncAction.UpdateRemoteItem) action);
        } else if (action instanceof SyncAction.SetStickyItems) {
            return handleAddEntries(state, (SyncAction.SetStickyItems) action);
        } else if (action instanceof SyncAction.SetInitialSnapshots) {
            return handleLinks(state, (SyncAction.SetInitialSnapshots) action);
        } else if (action instanceof SyncAction.UpdateDecorations) {
            return handleBinding(state, (SyncAction.UpdateDecorations) action);
        } else if (action instanceof SyncAction.UpsertPending) {
            return handleUpdate(state, (SyncAction.UpsertPending) action);
        } else if (action instanceof SyncAction.PendingGone) {
            return handleSuspend(state, (SyncAction.PendingGone) action);
        } else if (action instanceof SyncAction.RemoteEventObserved) {
            return handleResolve(state, (SyncAction.RemoteEventObserved) action);
        } else if (action instanceof SyncAction.AwaitingRemoteFailed) {
            return handleCancel(state, (SyncAction.AwaitingRemoteFailed) action);
        } else {
            Errors.fail();
            return null;
        }
    }

    /**
     * Adds remote entries to the snapshot. Each entry is redirected through the aliases and merged
     * with any entry already under its key. Newly seen keys are spliced into the order at the
     * requested end.
     */
    public final ReducerResult reduceBatch(ReducerState state, SyncAction.AddRemoteItems action) {
        // Entries go into a mutable map from EmptyLists.mutableCopy, which the loop fills and
        // reads back by key as it goes.
        Map entries = EmptyLists.mutableCopy(
                state.getSnapshot().getEntries());
        // keys holds only keys not yet present, in first-seen order, and becomes the block spliced
        // into the order; added holds every key the batch touched and is what removeDependents
        // checks.
        final Collection keys = new ArrayList();
        final Set added = new LinkedHashSet();
        AliasRegistry aliases = state.getAliases();
        Map transactions = state.getTransactions();
        Collection pendingRemovals = new ArrayList();
        for (Iterator iterator = ((Iterable) action.getItems()).iterator(); iterator.hasNext();) {
            Entry entry = (Entry) iterator.next();
            String originalKey = keyOf(entry);
            // An alias found by the entry's event id or transaction id wins over the key from its
            // field name, so an entry whose ids were recorded against another key lands on that
            // key and is renamed to it.
            String aliasName = resolveName(entry, aliases, originalKey);
            Entry canonicalEntry = entry;
            if (!Key.isSame(aliasName, originalKey)) {
                canonicalEntry = renameEntry(entry, aliasName);
            }

            // If the key already has an entry the two are merged, carrying over the stored field's
            // version; a duplicate key later in the same batch also merges here and is not added
            // to keys a second time.
            Entry existing = (Entry) entries.get(Key.of(aliasName));
            entries.put(Key.of(aliasName), existing != null
                    ? mergeEntries(existing, canonicalEntry)
                    : canonicalEntry);
            if (existing == null) {
                keys.add(Key.of(aliasName));
            }

            added.add(Key.of(aliasName));
            String transactionId = canonicalEntry.getTransactionId();
            EventId eventId = canonicalEntry.getEventId();
            // The aliases variable is reassigned after each entry, so later entries in the same
            // batch already resolve through the ids recorded here.
            aliases = aliases.record(aliasName, transactionId, eventId != null
                    ? eventId.value()
                    : null);
            // When the entry was redirected, a pending transaction stored under the alias name is
            // dropped and a RemoveAction queued for it, because the remote entry now occupies that
            // key.
            if (!Key.isSame(aliasName, originalKey)) {
                Transaction aliased = (Transaction) transactions.get(aliasName);
                if (aliased instanceof Transaction.PendingTransaction) {
                    Transaction.PendingTransaction pending = (Transaction.PendingTransaction) aliased;
                    transactions = EmptyLists.without(transactions, pending.getTransactionId());
                    pendingRemovals.add(new Action.RemoveAction(pending.getTransactionId()));
                }
            }
        }

        // Start puts the new keys ahead of the existing order and End after it; with existing keys
        // [a, b] and new keys [c], Start gives [c, a, b] and End gives [a, b, c]. Any other
        // direction reaches Errors.fail and returns null.
        Direction direction = action.getPlace();
        List order;
        switch (direction) {
            case Start:
                order = CollectionsKt.plus(keys, (Iterable) state.getSnapshot().getKeys());
                break;
            case End:
                order = CollectionsKt.plus((Collection) state.getSnapshot().getKeys(), keys);
                break;
            default:
                Errors.fail();
                return null;
        }

        // The new state carries the rebuilt snapshot, the pruned transaction map and the aliases
        // accumulated over the whole batch.
        ReducerState withEntries = ReducerState.copy(state,
                new Snapshot(order, entries),
                transactions,
                null,
                aliases,
                null,
                null,
                null,
                116,
                null);
        // Dependents are checked against the state that already holds the merged entries, so
        // isSatisfied sees the new fields; the pending removals come first in the combined action
        // list, followed by the dependents' RemoveActions.
        ReducerResult dependentsResult = removeDependents(withEntries, added);
        return new ReducerResult(dependentsResult.getState(),
                CollectionsKt.plus(pendingRemovals,
                        (Iterable) dependentsResult.getActions()));
    }

    /**
     * Handles a failed wait for a remote result. An unknown transaction id returns the state
     * unchanged; otherwise the transaction is dropped and re-issued as one AddAction wrapping a
     * Command with a Blank spec, built from the transaction's origin and name.
     */
    public final ReducerResult handleCancel(ReducerState state, SyncAction.AwaitingRemoteFailed action) {
        Transaction tx = (Transaction) state.getTransactions().get(action.getTransactionId());
        if (tx == null) return new ReducerResult(state, null, 2, null);
        Command command = new Command(TransactionUtils.originOf(tx),
                TransactionUtils.nameOf(tx),
                Command.Spec.Blank.INSTANCE,
                null);
        Map txs = EmptyLists.without(state.getTransactions(),
                tx.getTransactionId());
        ReducerState newState = ReducerState.copy(state,
                null,
                txs,
                null,
                null,
                null,
                null,
                null,
                125,
                null);
        return new ReducerResult(newState,
                ListUtils.singletonList(new Action.AddAction(command)));
    }

    /**
     * Moves the entry stored at oldKey to the key derived from the pending transaction's id, so
     * the entry takes over the pending key. The entry's ref is renamed, its place in the order and
     * its decorations move with it, the alias is recorded, and the pending transaction is removed
     * with one RemoveAction.
     */
    public final ReducerResult rebaseTransaction(ReducerState state, Transaction.PendingTransaction pending,
                                                 String oldKey, Entry newEntry) {
        String key = Key.normalize(pending.getTransactionId());
        Entry renamed = renameEntry(newEntry, key);
        // Removing oldKey before adding key means that when both normalize to the same value the
        // entry is simply replaced rather than lost.
        Map entries = EmptyLists.with(EmptyLists.without(state.getSnapshot()
                        .getEntries(),
                Key.of(oldKey)), ImageSizeUtils.of(Key.of(key), renamed));
        Iterable oldKeys = (Iterable) state.getSnapshot().getKeys();
        Collection rebasedKeys = new ArrayList(CollectionOps
                .sizeHint(oldKeys, 10));
        // Each occurrence of oldKey is swapped for key in place; for order [x, e, y] with oldKey e
        // and new key k the result is [x, k, y], so the item keeps its position.
        for (Object item : oldKeys) {
            Key it = (Key) item;
            String value = it.value();
            if (Key.isSame(value, oldKey)) value = key;
            rebasedKeys.add(Key.of(value));
        }

        List keys = (List) rebasedKeys;
        // Decorations move to the new key only when oldKey had some; otherwise the existing
        // decoration map is reused as it is.
        ItemDecorations binding = (ItemDecorations) state.getItemDecorations()
                .get(Key.of(oldKey));
        Map bindings = null;
        if (binding != null) {
            bindings = EmptyLists.with(EmptyLists.without(state.getItemDecorations(),
                    Key.of(oldKey)), ImageSizeUtils.of(Key.of(key), binding));
        }

        if (bindings == null) {
            bindings = state.getItemDecorations();
        }

        AliasRegistry aliases = state.getAliases();
        String transactionId = pending.getTransactionId();
        EventId eventId = newEntry.getEventId();
        // The alias record ties key to the pending transaction id and to the server entry's event
        // id when it has one, the two ids that resolveName looks up.
        aliases = aliases.record(key, transactionId, eventId != null
                ? eventId.value()
                : null);
        ReducerState rebased = ReducerState.copy(state,
                new Snapshot(keys, entries),
                EmptyLists.without(state.getTransactions(),
                        pending.getTransactionId()),
                bindings,
                aliases,
                null,
                null,
                null,
                112,
                null);
        return new ReducerResult(rebased,
                ListUtils.singletonList(new Action.RemoveAction(pending.getTransactionId())));
    }

    /**
     * Drops every transaction whose name maps to one of resultKeys and that isSatisfied reports as
     * fulfilled in state. An empty key set, or no matching transaction, returns the state
     * unchanged.
     */
    public final ReducerResult removeDependents(ReducerState state, Set<Key> resultKeys) {
        if (resultKeys.isEmpty()) {
            return new ReducerResult(state, null, 2, null);
        } else {
            Iterable transactions = (Iterable) state.getTransactions().values();
            List removals = new ArrayList();

            for (Object element : transactions) {
                Transaction it = (Transaction) element;
                String txName = TransactionUtils.nameOf(it);
                // A transaction for which TransactionUtils.nameOf gives null can never match a
                // key, so it is never removed here.
                String name = txName != null ? Key.of(txName).value() : null;
                if (name != null && resultKeys.contains(Key.of(name)) && isSatisfied(state, it)) {
                    removals.add(element);
                }
            }

            if (removals.isEmpty()) {
                return new ReducerResult(state, null, 2, null);
            } else {
                // Ids go into a LinkedHashSet so the map removal sees each id once; the
                // RemoveAction list is built from removals itself and follows the transactions'
                // iteration order.
                Collection removedIds = new LinkedHashSet();
                Iterator iterator = removals.iterator();

                while (iterator.hasNext()) {
                    Transaction it = (Transaction) iterator.next();
                    removedIds.add(it.getTransactionId());
                }

                Map txs = EmptyLists.withoutAll(state.getTransactions(), removedIds);
                ReducerState newState = ReducerState.copy(state,
                        null,
                        txs,
                        null,
                        null,
                        null,
                        null,
                        null,
                        125,
                        null);
                ArrayList removeActions = new ArrayList(CollectionOps.sizeHint(removals, 10));
                iterator = removals.iterator();

                while (iterator.hasNext()) {
                    Transaction it = (Transaction) iterator.next();
                    removeActions.add(new Action.RemoveAction(it.getTransactionId()));
                }

                return new ReducerResult(newState, removeActions);
            }
        }
    }

    /**
     * Reports whether a stored transaction's effect is now visible in state. A transaction whose
     * kind does not resolve to an event id is never satisfied, and neither is a pending
     * transaction.
     */
    public final boolean isSatisfied(ReducerState state, Transaction transaction) {
        if (Resolver.resolve(transaction.getKind()) == null) return false;
        if (transaction instanceof Transaction.ValueTransaction) {
            // A value transaction is satisfied once its named entry holds a resolved field whose
            // result status is OK; a missing entry or an unresolved field counts as not yet
            // satisfied.
            Entry entry = (Entry) state.getSnapshot().getEntries()
                    .get(Key.of(((Transaction.ValueTransaction) transaction).getName()));
            Field2 field = entry != null ? entry.getField() : null;
            ResolvedField resolved = field instanceof ResolvedField
                    ? (ResolvedField) field
                    : null;
            return resolved != null && Intrinsics.areEqual(resolved.getResult().getStatus(),
                    Result.Status.OK);
        } else if (transaction instanceof Transaction.FieldTransaction) {
            Transaction.FieldTransaction fieldTransaction = (Transaction.FieldTransaction) transaction;
            // A field transaction compares the current resolved field's result with the result it
            // expects using Comparisons.matches; if either side is not a resolved field it is
            // unsatisfied.
            Entry entry = (Entry) state.getSnapshot().getEntries()
                    .get(Key.of(fieldTransaction.getEntryName()));
            Field2 currentField = entry != null ? entry.getField() : null;
            ResolvedField current = currentField instanceof ResolvedField
                    ? (ResolvedField) currentField
                    : null;
            Field2 expectedField = fieldTransaction.getField();
            ResolvedField expected = expectedField instanceof ResolvedField
                    ? (ResolvedField) expectedField
                    : null;
            return current != null && expected != null
                    && Comparisons.matches(current.getResult(), expected.getResult());
        } else if (transaction instanceof Transaction.CommandTransaction) {
            Transaction.CommandTransaction command = (Transaction.CommandTransaction) transaction;
            // A command transaction looks for a constraint with the same command and value ref
            // among the reactions in its named item's decorations. With no decorations or no
            // reactions it stays unsatisfied, whatever its negation flag.
            ItemDecorations decorations = (ItemDecorations) state.getItemDecorations()
                    .get(Key.of(command.getName()));
            if (decorations != null) {
                Constraints reactions = decorations.getReactions();
                if (reactions != null) {
                    // Trace: negated with no matching constraint gives false != true, so
                    // satisfied; negated with a match gives true != true, so not; non-negated
                    // needs the match.
                    boolean present = false;
                    for (Object element : (Iterable) reactions.getConstraints()) {
                        Constraint it = (Constraint) element;
                        if (Intrinsics.areEqual(it.getCommand(), command.getCommand())
                                && Intrinsics.areEqual(it.getValue().getRef(), command.getValue().getRef())) {
                            present = true;
                            break;
                        }
                    }

                    // satisfied when the constraint's presence is the opposite of the negation flag
                    if (present != command.isNegated()) {
                        return true;
                    }
                }
            }

            return false;
        } else if (transaction instanceof Transaction.PendingTransaction) {
            return false;
        } else {
            // Any other transaction subtype reaches Errors.fail and counts as unsatisfied.
            Errors.fail();
            return false;
        }
    }

    /**
     * Entries are keyed by the normalized name of their field; the handlers store, look up and
     * alias entries under this form.
     */
    public final String keyOf(Entry entry) {
        return Key.normalize(entry.getField().getName());
    }

    /**
     * Looks up by the locator's transaction id first; if that id is null or not stored, scans for
     * the first transaction whose kind resolves to the locator's event id, in the map's iteration
     * order. Returns null when neither matches.
     */
    public final Transaction findTransaction(ReducerState state, Locator locator) {
        String transactionId = locator.getTransactionId();
        if (transactionId != null) {
            Transaction byId = (Transaction) state.getTransactions().get(transactionId);
            if (byId != null) {
                return byId;
            }
        }

        Iterator iterator = ((Iterable) state.getTransactions().values()).iterator();
        while (iterator.hasNext()) {
            Transaction it = (Transaction) iterator.next();
            if (Intrinsics.areEqual(Resolver.resolve(it.getKind()), locator.getEventId())) {
                return it;
            }
        }

        return null;
    }

    /**
     * Builds the merged entry from the incoming one. When both fields are resolved, the incoming
     * field is copied with the existing field's version passed in, so the stored version carries
     * over; otherwise the incoming field is used as it is.
     */
    public final Entry mergeEntries(Entry existing, Entry incoming) {
        Field2 eField = existing.getField();
        Field2 iField = incoming.getField();
        Field2 mergedField;
        if (eField instanceof ResolvedField && iField instanceof ResolvedField) {
            long version = ((ResolvedField) eField).getVersion();
            mergedField = ResolvedField.copy$default((ResolvedField) iField,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    version,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    1046527,
                    null);
        } else mergedField = iField;

        return Entry.copy$default(incoming, mergedField, null, null, 6, null);
    }

    /**
     * Points a resolved field's ref at key by copying the field with key passed as the ref. An
     * unresolved field, or one whose ref already equals key, returns the same entry instance
     * untouched.
     */
    public final Entry renameEntry(Entry entry, String key) {
        Field2 field = entry.getField();
        if (field instanceof ResolvedField
                && !Intrinsics.areEqual(((ResolvedField) field).getRef(), key)) {
            Field2 renamedField = ResolvedField.copy$default((ResolvedField) field,
                    false,
                    false,
                    key,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    1048571,
                    null);
            return Entry.copy$default(entry,
                    renamedField,
                    null,
                    null,
                    6,
                    null);
        } else return entry;
    }

    /**
     * Looks up the alias of an entry, first by its event id and then by its
     * transaction id, and falls back to the given key.
     */
    public final String resolveName(Entry entry, AliasRegistry aliases, String fallback) {
        String aliased = null;
        EventId eventId = entry.getEventId();
        // An event id whose value is null, or whose lookup finds nothing, falls through to the
        // lookup by transaction id.
        if (eventId != null) {
            String eventValue = eventId.value();
            if (eventValue != null) {
                String found = aliases.lookup(eventValue);
                aliased = found != null ? Key.of(found).value() : null;
            }
        }

        if (aliased == null) {
            String txId = entry.getTransactionId();
            if (txId != null) {
                String found = aliases.lookup(txId);
                if (found != null) {
                    aliased = Key.of(found).value();
                }
            }
        }

        // An alias that Key.isSame treats as equal to fallback still yields fallback, so callers
        // such as reduceBatch can compare the result with their own key to see whether a redirect
        // happened.
        return aliased != null && !Key.isSame(aliased, fallback) ? aliased : fallback;
    }

    /**
     * Seeds aliases and the snapshot field map from the initial items. Each resolved field is
     * stored under its normalized name, and its link value is recorded as the indirect or the
     * direct id according to its Link subtype; a link of neither subtype records both as null.
     * Fields that are not ResolvedField are skipped here but remain in the item list handed to the
     * new state.
     */
    public final ReducerResult handleLinks(ReducerState state, SyncAction.SetInitialSnapshots action) {
        AliasRegistry aliases = state.getAliases();
        // A LinkedHashMap keeps item order; a later field with the same normalized name replaces
        // the earlier one.
        Map snapshots = new LinkedHashMap();
        Iterator iterator = ((Iterable) action.getItems()).iterator();

        while (iterator.hasNext()) {
            Field2 field = (Field2) iterator.next();
            if (field instanceof ResolvedField) {
                ResolvedField resolved = (ResolvedField) field;
                String key = Key.normalize(resolved.getName());
                snapshots.put(Key.of(key), field);
                Link indirectLink = resolved.getLink();
                String indirect = indirectLink instanceof Link.Indirect
                        ? ((Link.Indirect) indirectLink).getValue()
                        : null;
                Link directLink = resolved.getLink();
                String direct = directLink instanceof Link.Direct
                        ? ((Link.Direct) directLink).getValue()
                        : null;
                aliases = aliases.record(key, indirect, direct);
            }
        }

        return new ReducerResult(ReducerState.copy(state,
                null,
                null,
                null,
                aliases,
                null,
                action.getItems(),
                snapshots,
                23,
                null), null, 2, null);
    }

    /**
     * Stores sticky entries under their own keys, replacing any entry already there without
     * merging or alias redirection. It records each entry's ids as aliases and hands the keys, in
     * item order with duplicates kept, to the new state. Unlike the other entry handlers it does
     * not call removeDependents, so these entries clear no transaction.
     */
    public final ReducerResult handleAddEntries(ReducerState state, SyncAction.SetStickyItems sticky) {
        Map entries = EmptyLists.mutableCopy(state.getSnapshot().getEntries());
        AliasRegistry aliases = state.getAliases();
        Iterable items = (Iterable) sticky.getItems();
        ArrayList keys = new ArrayList(CollectionOps
                .sizeHint(items, 10));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Entry it = (Entry) iterator.next();
            String key = keyOf(it);
            entries.put(Key.of(key), it);
            EventId eventId = it.getEventId();
            aliases = aliases.record(key, it.getTransactionId(), eventId != null
                    ? eventId.value()
                    : null);
            keys.add(Key.of(key));
        }

        return new ReducerResult(ReducerState.copy(state,
                Snapshot.withEntries(state.getSnapshot(), null, entries, 1, null),
                null,
                null,
                aliases,
                keys,
                null,
                null,
                102,
                null), null, 2, null);
    }

    /**
     * Replaces the decorations for the action key and records one alias per reaction constraint,
     * tying the constraint target's name to the key, command and value ref. It then runs
     * removeDependents on that key, so command transactions now reflected in the reactions are
     * cleared.
     */
    public final ReducerResult handleBinding(ReducerState state, SyncAction.UpdateDecorations action) {
        Map bindings = EmptyLists.with(state.getItemDecorations(),
                ImageSizeUtils.of(Key.of(action.getKey()), action.getDecorations()));
        AliasRegistry aliases = state.getAliases();
        Constraints reactions = action.getDecorations().getReactions();
        if (reactions != null) {
            Set constraints = reactions.getConstraints();
            if (constraints != null) {
                for (Object element : constraints) {
                    Constraint it = (Constraint) element;
                    aliases = aliases.recordWith(it.getTarget().getName(),
                            action.getKey(),
                            it.getCommand(),
                            it.getValue().getRef());
                }
            }
        }

        return removeDependents(ReducerState.copy(state,
                null,
                null,
                bindings,
                aliases,
                null,
                null,
                null,
                115,
                null), Sets.singleton(Key.of(action.getKey())));
    }

    /**
     * Applies a remote update to an existing entry. The key is first resolved through the aliases,
     * so an update addressed by an id recorded as an alias reaches the key it was recorded
     * against. If no entry exists there, the update is ignored and the state returned unchanged.
     */
    public final ReducerResult handleRename(ReducerState state, SyncAction.UpdateRemoteItem action) {
        String freshName = state.getAliases().lookup(action.getKey());
        if (freshName == null) freshName = action.getKey();
        Entry current = (Entry) state.getSnapshot().getEntries().get(Key.of(freshName));
        if (current == null) return new ReducerResult(state, null, 2, null);
        // The incoming item is renamed to the resolved key before merging, so the stored field
        // keeps that ref together with the existing version.
        Entry renamed = renameEntry(action.getItem(), freshName);
        Entry merged = mergeEntries(current, renamed);
        Map entries = EmptyLists.with(state.getSnapshot().getEntries(),
                ImageSizeUtils.of(Key.of(freshName), merged));
        AliasRegistry aliases = state.getAliases();
        String transactionId = renamed.getTransactionId();
        EventId eventId = renamed.getEventId();
        aliases = aliases.record(freshName, transactionId, eventId != null
                ? eventId.value()
                : null);
        // Only the resolved key is passed on, so removeDependents checks just the transactions
        // naming that key.
        return removeDependents(ReducerState.copy(state,
                Snapshot.withEntries(state.getSnapshot(),
                        null,
                        entries,
                        1,
                        null),
                null,
                null,
                aliases,
                null,
                null,
                null,
                118,
                null), Sets.singleton(Key.of(freshName)));
    }

    /**
     * Stores or converts an upserted transaction. A value or command transaction with a Labelled
     * kind is not stored: it becomes a Command with a Named spec carrying the label, is removed by
     * id, and yields an AddAction followed by a RemoveAction. Pending transactions go to
     * handleStale and other command transactions to handleCancelCommand.
     */
    public final ReducerResult handleUpdate(ReducerState state, SyncAction.UpsertPending action) {
        Transaction transaction = action.getOperation();
        Transaction.TransactionKind kind = transaction.getKind();
        if (kind instanceof Transaction.TransactionKind.Labelled
                && (transaction instanceof Transaction.ValueTransaction
                || transaction instanceof Transaction.CommandTransaction)) {
            Command.Origin origin = TransactionUtils.originOf(transaction);
            String name = TransactionUtils.nameOf(transaction);
            String label = ((Transaction.TransactionKind.Labelled) kind).getLabel();
            Command.Spec.Named command = new Command.Spec.Named(label);
            Command command2 = new Command(origin, name, command, null);
            // Removal by id also clears an earlier stored version of the same transaction, such as
            // one upserted before it carried a label.
            ReducerState newState = ReducerState.copy(state,
                    null,
                    EmptyLists.without(state.getTransactions(),
                            transaction.getTransactionId()),
                    null,
                    null,
                    null,
                    null,
                    null,
                    125,
                    null);
            Action.AddAction addAction = new Action.AddAction(command2);
            String it = transaction.getTransactionId();
            return new ReducerResult(newState, ArraysKt.asList(new Action[]{addAction,
                    new Action.RemoveAction(it)}));
        } else {
            if (transaction instanceof Transaction.PendingTransaction) {
                return handleStale(state,
                        (Transaction.PendingTransaction) transaction);
            } else if (transaction instanceof Transaction.CommandTransaction) {
                return
                        handleCancelCommand(state,
                                (Transaction.CommandTransaction) transaction);
            } else {
                // A field transaction, or a value transaction whose kind is not Labelled, ends up
                // here; putting it under its id replaces any earlier version with the same id.
                Map txs = EmptyLists.with(state.getTransactions(),
                        ImageSizeUtils.of(transaction.getTransactionId(), transaction));
                ReducerState newState = ReducerState.copy(state,
                        null,
                        txs,
                        null,
                        null,
                        null,
                        null,
                        null,
                        125,
                        null);
                return new ReducerResult(newState, null, 2, null);
            }
        }
    }

    /**
     * Stores a command transaction while cancelling opposite pairs. A non-negated command removes
     * the first stored negated command with the same name, command and value ref, then is stored
     * itself; stored negated tx1 on (n, c, r) plus incoming non-negated tx2 on (n, c, r) leaves
     * only tx2. A negated command whose kind resolves to an event id records that id in the
     * aliases against its name, command and value ref.
     */
    public final ReducerResult handleCancelCommand(ReducerState state,
                                                   Transaction.CommandTransaction transaction) {
        Map txs = state.getTransactions();
        AliasRegistry aliases = state.getAliases();
        if (!transaction.isNegated()) {
            Iterator iterator = ((Iterable) txs.values()).iterator();

            Object found;
            // continue returns to the hasNext check, so found is set to null only after the
            // iterator is exhausted without a match.
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    Transaction it = (Transaction) element;
                    if (!(it instanceof Transaction.CommandTransaction)) continue;
                    Transaction.CommandTransaction other = (Transaction.CommandTransaction) it;
                    boolean reverses = other.isNegated()
                            && Key.isSame(other.getName(), transaction.getName())
                            && Intrinsics.areEqual(other.getCommand(), transaction.getCommand())
                            && Intrinsics.areEqual(other.getValue().getRef(), transaction.getValue().getRef());
                    if (!reverses) continue;
                    found = element;
                    break;
                }

                found = null;
                break;
            }

            Transaction reverser = (Transaction) found;
            if (reverser != null) {
                txs = EmptyLists.without(txs, reverser.getTransactionId());
            }
        } else {
            EventId eventId = Resolver.resolve(transaction.getKind());
            if (eventId != null) {
                aliases = aliases.recordWith(eventId.value(),
                        transaction.getName(),
                        transaction.getCommand(),
                        transaction.getValue().getRef());
            }
        }

        txs = EmptyLists.with(txs, ImageSizeUtils.of(transaction.getTransactionId(),
                transaction));
        ReducerState newState = ReducerState.copy(state,
                null,
                txs,
                null,
                aliases,
                null,
                null,
                null,
                117,
                null);
        return new ReducerResult(newState, null, 2, null);
    }

    /**
     * Handles an upserted pending transaction. If an entry already exists under the key derived
     * from its id, nothing changes. Otherwise, if its kind resolves to an event id whose entry is
     * already in the snapshot, that entry is rebased onto the pending key; failing both, the alias
     * is recorded and the transaction stored for handleResolve or reduceBatch to reconcile.
     */
    public final ReducerResult handleStale(ReducerState state, Transaction.PendingTransaction transaction) {
        String key = Key.normalize(transaction.getTransactionId());
        boolean known = state.getSnapshot().getEntries().containsKey(Key.of(key));
        if (known) return new ReducerResult(state, null, 2, null);
        EventId resolved = Resolver.resolve(transaction.getKind());
        // On this path the entry found by event id moves to the pending key and the transaction
        // itself is never added to the map.
        if (resolved != null) {
            Entry existing = (Entry) state.getSnapshot().getEntries()
                    .get(Key.of(Key.normalize(resolved.value())));
            if (existing != null) return rebaseTransaction(
                    state,
                    transaction,
                    Key.normalize(resolved.value()),
                    existing);
        }

        // The alias ties the pending key to the transaction id and to the resolved event id when
        // there is one, before the transaction is stored by id.
        AliasRegistry aliases = state.getAliases().record(key, transaction.getTransactionId(), resolved != null
                ? resolved.value()
                : null);
        state = ReducerState.copy(state, null, EmptyLists.with(state.getTransactions(),
                ImageSizeUtils.of(transaction.getTransactionId(),
                        transaction)), null, aliases, null, null, null, 117, null);
        return new ReducerResult(state, null, 2, null);
    }

    /**
     * Reacts to a remote event for a stored transaction found by id or event id; an event that
     * matches nothing leaves the state unchanged.
     */
    public final ReducerResult handleResolve(ReducerState state, SyncAction.RemoteEventObserved action) {
        Transaction transaction = findTransaction(state, action.getEvent());
        if (transaction == null) return new ReducerResult(state, null, 2, null);
        if (transaction instanceof Transaction.PendingTransaction) {
            // For a pending transaction, an entry already stored under the event id's key is
            // rebased onto the pending key. Otherwise the event id is recorded against the pending
            // key, so a later batch entry carrying that event id is redirected there by
            // resolveName while the transaction stays stored.
            String key = Key.normalize(action.getEvent().getEventId().value());
            Entry newEntry = (Entry) state.getSnapshot().getEntries()
                    .get(Key.of(key));
            if (newEntry != null) return rebaseTransaction(state, (Transaction.PendingTransaction) transaction, key, newEntry);
            AliasRegistry aliases = state.getAliases();
            Transaction.PendingTransaction pending = (Transaction.PendingTransaction) transaction;
            aliases = aliases.record(Key.normalize(pending.getTransactionId()),
                    pending.getTransactionId(),
                    action.getEvent().getEventId().value());
            return new ReducerResult(ReducerState.copy(state,
                    null,
                    null,
                    null,
                    aliases,
                    null,
                    null,
                    null,
                    119,
                    null), null, 2, null);
        } else {
            // Other transactions are removed with a RemoveAction only when isSatisfied confirms
            // the state shows their effect; otherwise they stay and the state is returned
            // unchanged.
            boolean satisfied = isSatisfied(state, transaction);
            return !satisfied
                    ? new ReducerResult(state, null, 2, null)
                    : new ReducerResult(ReducerState.copy(state,
                            null,
                            EmptyLists.without(state.getTransactions(),
                                    transaction.getTransactionId()),
                            null,
                            null,
                            null,
                            null,
                            null,
                            125,
                            null), ListUtils.singletonList(new Action.RemoveAction(transaction.getTransactionId())));
        }
    }

    /**
     * Handles a pending transaction that went away; an unknown id leaves the state unchanged.
     */
    public final ReducerResult handleSuspend(ReducerState state, SyncAction.PendingGone action) {
        Transaction tx = (Transaction) state.getTransactions()
                .get(action.getTransactionId());
        if (tx == null) return new ReducerResult(state, null, 2, null);
        Transaction.TransactionKind kind = tx.getKind();
        Transaction.TransactionKind.Owned owned = kind instanceof Transaction.TransactionKind.Owned
                ? (Transaction.TransactionKind.Owned) kind
                : null;
        EventId eventId = owned != null ? owned.getEventId() : null;
        Map txs;
        // A transaction with an Owned kind carrying an event id is kept under the same id with its
        // kind switched to Pinned on that event id; any other transaction is dropped from the map.
        if (eventId != null) {
            Transaction maintained = TransactionUtils.withKind(tx,
                    new Transaction.TransactionKind.Pinned(eventId));
            txs = EmptyLists.with(state.getTransactions(),
                    ImageSizeUtils.of(tx.getTransactionId(), maintained));
        } else {
            txs = EmptyLists.without(state.getTransactions(),
                    tx.getTransactionId());
        }

        return new ReducerResult(ReducerState.copy(state,
                null,
                txs,
                null,
                null,
                null,
                null,
                null,
                125,
                null), null, 2, null);
    }
}
