package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/**
 * Синхронизирует набор разрешений `messenger` из sync-событий в [permissionService].
 */
public class PermissionUpdater(
    private val store: ConfigProvider,
    private val permissionService: ReadMarkerStore,
) : ScopeTag {
    /** Последний набор нераспознанных `permission_id` (для дедупа лога). */
    private var knownPermissions: Set<String> = emptySet()

    public override suspend fun start(scope: CoroutineScope) {
        store.subscriptionFlow(24000, ::updatePermissions).launchIn(scope)
    }

    /**
     * Разбирает разрешения `messenger` из [syncEvents] и сохраняет распознанный набор,
     * если он отличается от текущего. Без списка разрешений ничего не делает.
     */
    internal suspend fun updatePermissions(syncEvents: SyncEvents) {
        // If the response has no permission list, the stored set is left as is.
        val tenantPartition =
            syncEvents.syncResponse.permissions
            ?: return
        // Парсим id → разрешение, неизвестные собираем отдельно.
        val parsed = mutableSetOf<TalkPermission>()
        val unresolved = mutableSetOf<String>()
        // Only entries for the messenger service count. Other services are ignored entirely.
        for (p in tenantPartition.filter { it.service == "messenger" }) {
            val permissionId = TalkPermission.fromId(p.permissionId)
            if (permissionId != null) {
                parsed += permissionId
            } else {
                unresolved += p.permissionId
            }
        }
        // Дедуп: только при ИЗМЕНЕНИИ множества нераспознанных id.
        if (unresolved.isNotEmpty() && unresolved != knownPermissions) {
            permissionsLogger().warn {
                "[TalkPermissions] нераспознанные permission_id " +
                    "(возможный legacy/новое разрешение): $unresolved"
            }
        }
        // Stored even when empty, so ids that come back after a clean event are logged again.
        knownPermissions = unresolved

        // Запись только при реальном изменении набора разрешений.
        val changed = permissionService.loadPermissions()
        // Equal sets cause no write and no log, so repeated sync events do not rewrite storage.
        if (parsed == changed) return

        permissionsLogger().info {
            "[TalkPermissions] набор разрешений обновлён: ${parsed.map { it.id }}"
        }
        permissionService.savePermissions(parsed)
    }
}
