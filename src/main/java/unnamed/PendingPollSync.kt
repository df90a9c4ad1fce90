/*
 * Runs every poll-vote operation on PollDataSource inside a Scheduler transaction, so each call's
 * reads or writes commit together. Keys come as ObserveKey values, and only their pollId and
 * optionId are passed on. Single entries choose between insert and update by whether a result is
 * present. Batches insert the result-less entries one at a time and send the rest in a single bulk
 * submitAll call.
 */
package unnamed

class PendingPollSync(
    private val dataSource: PollDataSource,
    private val transactor: Scheduler,
) : PollSyncer<ObserveKey, Any> {
    
    override suspend fun syncAll() {
        transactor.withTransaction {
            dataSource.syncAll()
        }
    }
    
    override suspend fun submitOne(entry: ObserveKey): Any? {
        return transactor.withTransactionResult {
            dataSource.submitVote(entry.pollId, entry.optionId)
        }
    }
    
    override suspend fun submitOneWithResult(entry: ObserveKey, result: Any?) {
        transactor.withTransaction {
            // A null result goes to insertEntry, which takes no result, while a non-null result
            // goes to updateEntry along with it.
            if (result == null) {
                dataSource.insertEntry(entry.pollId, entry.optionId)
            } else {
                dataSource.updateEntry(entry.pollId, entry.optionId, result)
            }
        }
    }
    
    override suspend fun submitAll(entries: List<SpanRange<ObserveKey, Any?>>) {
        // An empty list returns here without opening a transaction.
        if (entries.isEmpty()) {
            return
        }
        
        transactor.withTransaction {
            val insert = entries.mapNotNull { (key, result) ->
                if (result != null) {
                    PendingPollEntry(
                        key.pollId,
                        key.optionId,
                        result,
                    )
                } else {
                    // entries without a value are inserted one by one
                    dataSource.insertEntry(key.pollId, key.optionId)
                    null
                }
            }
            
            // Entries with a result are sent together in one bulk call, and the call is skipped
            // when every result was null. For example, results [r, null, s] give one insertEntry
            // and a submitAll of two entries.
            if (insert.isNotEmpty()) {
                dataSource.submitAll(insert)
            }
        }
    }
    
    suspend fun fetchEntry(key: Any?): Any? {
        return transactor.withTransactionResult {
            dataSource.fetchEntry(key)
        }
    }
}
