package net.alvetra.trixnity.client.store.repository.room

import androidx.room.RoomDatabase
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

// Room DAO implementations for the tables whose DAOs have no members yet (see unnamed/TrixnityRoomDaos.kt).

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
