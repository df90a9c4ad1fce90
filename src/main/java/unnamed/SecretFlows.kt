/*
 * Builds flows for secrets: keyedFlow narrows a session's observed map to one key's entry, and
 * flowFor maps a secret type to the observed flow of its content class.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object SecretFlows {
  public val defaultScope: DefaultScope = DefaultScope

  @JvmStatic
  public fun keyedFlow(
    idGenerator: IdGenerator,
    sessionId: SessionId,
    key: String,
  ): Flow<Any?> {
    // The upstream is obtained once, when keyedFlow is called; every collection of the returned
    // flow collects it again through a new KeyedFlowCollector.
    val upstream = idGenerator.observeSession(sessionId)

    return object : Flow<Any?> {
      override suspend fun collect(collector: FlowCollector<Any?>) {
        val keyedCollector = KeyedFlowCollector(collector, key)
        upstream.collect(keyedCollector)
      }
    }
  }

  @JvmStatic
  public fun flowFor(
    kind: SecretType,
    presenceSource: PresenceSource,
  ): Flow<Any?>? =
    when (kind) {
      SecretType.M_CROSS_SIGNING_USER_SIGNING -> {
        presenceSource.observe(CrossSigningUserSigningContent::class,
            "")
      }

      SecretType.M_CROSS_SIGNING_SELF_SIGNING -> {
        presenceSource.observe(CrossSigningSelfSigningContent::class,
            "")
      }

      SecretType.M_MEGOLM_BACKUP_V1 -> {
        presenceSource.observe(MegolmBackupV1Content::class, "")
      }

      else -> throw NoWhenBranchMatchedException()
    }
}
