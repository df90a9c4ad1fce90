package net.alvetra.trixnity.client.store.repository.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import unnamed.AccountDao
import unnamed.CrossSigningKeysDao
import unnamed.InboundMegolmMessageIndexDao
import unnamed.InboundMegolmSessionDao
import unnamed.KeyChainLinkDao
import unnamed.KeyVerificationStateDao
import unnamed.OlmSessionDao
import unnamed.ProfileDao
import unnamed.RoomDao
import unnamed.RoomAccountDataDao
import unnamed.RoomKeyRequestDao
import unnamed.RoomOutboxMessageDao
import unnamed.RoomUserReceiptsDao
import unnamed.SecretKeyRequestDao
import unnamed.SecretsDao
import unnamed.ServerDataDao
import unnamed.StoredProfile
import unnamed.UserId
import unnamed.UserIdConverter

// Room DAO implementations for the Profile table and for the tables whose DAOs have no members
// (see unnamed/TrixnityRoomDaos.kt).

public class AccountDao_Impl(private val __db: RoomDatabase) : AccountDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class CrossSigningKeysDao_Impl(private val __db: RoomDatabase) : CrossSigningKeysDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class InboundMegolmMessageIndexDao_Impl(private val __db: RoomDatabase) : InboundMegolmMessageIndexDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class InboundMegolmSessionDao_Impl(private val __db: RoomDatabase) : InboundMegolmSessionDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class KeyChainLinkDao_Impl(private val __db: RoomDatabase) : KeyChainLinkDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class KeyVerificationStateDao_Impl(private val __db: RoomDatabase) : KeyVerificationStateDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class OlmSessionDao_Impl(private val __db: RoomDatabase) : OlmSessionDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class ProfileDao_Impl(private val __db: RoomDatabase) : ProfileDao {
  private val __insertAdapterOfStoredProfile: EntityInsertAdapter<StoredProfile> = object : EntityInsertAdapter<StoredProfile>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Profile` (`userId`,`value`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoredProfile) {
      statement.bindText(1, checkNotNull(UserIdConverter.toDatabase(entity.userId)))
      statement.bindText(2, entity.json)
    }
  }

  public override suspend fun getProfile(userId: UserId): StoredProfile? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM Profile WHERE userId = ? LIMIT 1").use { _stmt ->
      _stmt.bindText(1, checkNotNull(UserIdConverter.toDatabase(userId)))
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      if (_stmt.step()) {
        StoredProfile(checkNotNull(UserIdConverter.fromDatabase(_stmt.getText(_columnIndexOfUserId))), _stmt.getText(_columnIndexOfValue))
      } else {
        null
      }
    }
  }

  public override suspend fun saveProfile(profile: StoredProfile): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoredProfile.insert(_connection, profile)
  }

  public override suspend fun saveProfiles(profiles: List<StoredProfile>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoredProfile.insert(_connection, profiles)
  }

  public override suspend fun deleteProfile(userId: UserId): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM Profile WHERE userId = ?").use { _stmt ->
      _stmt.bindText(1, checkNotNull(UserIdConverter.toDatabase(userId)))
      _stmt.step()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM Profile").use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class RoomAccountDataDao_Impl(private val __db: RoomDatabase) : RoomAccountDataDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class RoomDao_Impl(private val __db: RoomDatabase) : RoomDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class RoomKeyRequestDao_Impl(private val __db: RoomDatabase) : RoomKeyRequestDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class RoomOutboxMessageDao_Impl(private val __db: RoomDatabase) : RoomOutboxMessageDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class RoomUserReceiptsDao_Impl(private val __db: RoomDatabase) : RoomUserReceiptsDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class SecretKeyRequestDao_Impl(private val __db: RoomDatabase) : SecretKeyRequestDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class SecretsDao_Impl(private val __db: RoomDatabase) : SecretsDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

public class ServerDataDao_Impl(private val __db: RoomDatabase) : ServerDataDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
