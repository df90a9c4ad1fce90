/*
 * Stores and reads analytics event rows in the KonturMetrikaEventEntity table. insert and
 * deleteById each run one SQL statement and then notify the queries that watch that table.
 * queryByLimit returns an observable query that reads the oldest events up to a limit. Static
 * helpers do the field-by-field work: bindEvent and bindId fill statement parameters by zero-based
 * position, and mapRow turns a cursor row back into values for a mapper. Writes report the table
 * name, and ByLimitQuery registers its listeners under that same name, so those listeners hear of
 * each insert and delete.
 */
package unnamed;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class AnalyticsEventDao extends TransactionalRunner {
    public AnalyticsEventDao(DatabaseHandle databaseHandle) {
        super(databaseHandle);
    }

    /**
     * Passed to notifyQueries after an insert; it reports the one table that changed, so listeners
     * keyed on that name are notified.
     */
    public static Unit reportInsertedTable(Function1 emit) {
        emit.invoke("KonturMetrikaEventEntity");
        return Unit.INSTANCE;
    }

    public static AnalyticsEventRecord createEvent(String id, String customSessionId, String eventName, long eventTime, String category, String paramsJson) {
        return new AnalyticsEventRecord(id, customSessionId, eventName, eventTime, category, paramsJson);
    }

    /**
     * Reads columns 0 to 5 in the same order as the SELECT in ByLimitQuery. A null in any column
     * makes requireNonNull throw NullPointerException before the mapper runs, so every column is
     * treated as required.
     */
    public static Object mapRow(EventRowMapper mapper, SqlRowCursor cursor) {
        final String string = cursor.getString(0);
        Objects.requireNonNull(string);
        final String string2 = cursor.getString(1);
        Objects.requireNonNull(string2);
        final String string3 = cursor.getString(2);
        Objects.requireNonNull(string3);
        final Long long1 = cursor.getLong(3);
        Objects.requireNonNull(long1);
        final String string4 = cursor.getString(4);
        Objects.requireNonNull(string4);
        final String string5 = cursor.getString(5);
        Objects.requireNonNull(string5);
        return mapper.map(string, string2, string3, long1, string4, string5);
    }

    /**
     * Positions 0 to 5 must match the column list of the INSERT statement; reordering one without
     * the other stores values in the wrong columns.
     */
    public static Unit bindEvent(AnalyticsEventRecord event, StatementBinder binder) {
        binder.bindString(0, event.getId());
        binder.bindString(1, event.getCustomSessionId());
        binder.bindString(2, event.getEventName());
        binder.bindLong(3, event.getEventTime());
        binder.bindString(4, event.getCategory());
        binder.bindString(5, event.getParamsJson());
        return Unit.INSTANCE;
    }

    public static Unit bindId(String id, StatementBinder binder) {
        binder.bindString(0, id);
        return Unit.INSTANCE;
    }

    public static Unit reportDeletedTable(Function1 emit) {
        emit.invoke("KonturMetrikaEventEntity");
        return Unit.INSTANCE;
    }

    public static final DatabaseHandle databaseOf(AnalyticsEventDao dao) {
        return dao.getDatabase();
    }

    public final void deleteById(final String s) {
        // The same numeric identifier goes to execute and to notifyQueries. The id is bound as the
        // only parameter, and listeners are notified even when no row matched.
        getDatabase().execute(-475382511, "DELETE FROM KonturMetrikaEventEntity WHERE id = ?", 1, binder -> bindId(s, (StatementBinder) binder));
        notifyQueries(-475382511, emit -> reportDeletedTable((Function1) emit));
    }

    /**
     * Uses createEvent as the mapper, so each row becomes an AnalyticsEventRecord.
     */
    public final ObservableQuery queryByLimit(final long n) {
        return createQuery(n,
                (id, customSessionId, eventName, eventTime, category, paramsJson) -> createEvent((String) id, (String) customSessionId, (String) eventName,
                (Long) eventTime, (String) category, (String) paramsJson));
    }

    public final ObservableQuery createQuery(final long n, final EventRowMapper mapper) {
        return new ByLimitQuery(n, cursor -> mapRow(mapper, (SqlRowCursor) cursor));
    }

    public final void insert(final AnalyticsEventRecord event) {
        // INSERT OR IGNORE makes SQLite skip a row that would break a uniqueness constraint
        // instead of failing, so a conflicting second insert keeps the first row; listeners are
        // notified either way.
        getDatabase().execute(-323716577, "INSERT OR IGNORE INTO KonturMetrikaEventEntity(\n    id,\n    customSessionId,\n    eventName,\n    eventTime,\n    category,\n    paramsJson\n) VALUES (?, ?, ?, ?, ?, ?)", 6, binder -> bindEvent(event, (StatementBinder) binder));
        notifyQueries(-323716577, emit -> reportInsertedTable((Function1) emit));
    }

    /**
     * Observable query parameterised by the row limit; listeners attach to the table name rather
     * than to this object.
     */
    public final class ByLimitQuery extends ObservableQuery {
        public final long limit;

        public ByLimitQuery(final long n, final Function1 function1) {
            super(function1);
            this.limit = n;
        }

        public static Unit bindLimit(ByLimitQuery query, StatementBinder binder) {
            binder.bindLong(0, query.limit);
            return Unit.INSTANCE;
        }

        @Override
        public QueryOutcome execute(final Function1 extrasProducer) {
            // Sorts by eventTime ascending and binds limit to the single placeholder. For example,
            // with limit 3 and events at times 30, 10, 20 and 40, it returns the events at 10, 20
            // and 30.
            return databaseOf(AnalyticsEventDao.this).executeQuery(1123565012, "SELECT KonturMetrikaEventEntity.id, KonturMetrikaEventEntity.customSessionId, KonturMetrikaEventEntity.eventName, KonturMetrikaEventEntity.eventTime, KonturMetrikaEventEntity.category, KonturMetrikaEventEntity.paramsJson FROM KonturMetrikaEventEntity ORDER BY eventTime ASC LIMIT ?", extrasProducer, 1, binder -> bindLimit(this, (StatementBinder) binder));
        }

        @Override
        public void addListener(final ObservableQuery.Listener listener) {
            databaseOf(AnalyticsEventDao.this).addListener(new String[] { "KonturMetrikaEventEntity" }, listener);
        }

        @Override
        public void removeListener(final ObservableQuery.Listener listener) {
            databaseOf(AnalyticsEventDao.this).removeListener(new String[] { "KonturMetrikaEventEntity" }, listener);
        }

        @Override
        public String toString() {
            return "KonturMetrikaEventEntity.sq:getByLimit";
        }
    }
}
