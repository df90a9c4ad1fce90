/*
 * Injects dependencies into a given UnifiedPush messaging receiver.
 */
package unnamed;

import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver;

public interface UnifiedPushReceiverInjector {
    void inject(VectorUnifiedPushMessagingReceiver receiver);
}
