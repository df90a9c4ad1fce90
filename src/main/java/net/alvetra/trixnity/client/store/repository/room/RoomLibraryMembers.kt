package net.alvetra.trixnity.client.store.repository.room

import androidx.sqlite.SQLiteStatement

// SQLite members that the store's DAOs call under other names.
fun SQLiteStatement.next(): Boolean = step()
