/*
 * Koin definition function that builds the session's TimelineService from AccountContext,
 * MessageRepository, PeerRepo and ProfileRepository. ProfileRepository is served by the root
 * CoreService singleton, so every session shares that instance. The session module binds the
 * result as SyncMonitor for the login use case.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class TimelineServiceFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        // The lookups run before the casts, in this order, so a missing AccountContext is reported
        // first.
        Object accountContextInstance = scope.get(ClassRefs.of(AccountContext.class), null, null);
        Object messageRepositoryInstance = scope.get(ClassRefs.of(MessageRepository.class), null, null);
        Object peerRepoInstance = scope.get(ClassRefs.of(PeerRepo.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) scope.get(ClassRefs.of(ProfileRepository.class), null, null);
        PeerRepo peerRepo = (PeerRepo) peerRepoInstance;
        MessageRepository messageRepository = (MessageRepository) messageRepositoryInstance;
        AccountContext accountContext = (AccountContext) accountContextInstance;
        return new TimelineService(accountContext, messageRepository, peerRepo, profileRepository);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
