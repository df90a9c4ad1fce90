/*
 * Holds the nineteen settings a messenger session is built from, as an immutable value. The
 * constructor rejects null for every reference field except sessionDelegate and kmetrikaGate,
 * which may be absent. equals, hashCode and toString all cover every field in declaration order,
 * so two configs built from equal arguments compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import ru.brirolor.talk.messenger.telemetry.KmetrikaGate;
import ru.brirolor.talk.messenger.telemetry.Telemetry;
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;

public final class MessengerSessionConfig {
    /**
     * Required: a null argument makes the constructor throw before anything is assigned.
     */
    public final LoginBinding homeserverUrl;
    /**
     * Optional: the constructor does not check it, equals compares it through pu9.c, and hashCode
     * counts a null as 0.
     */
    public final SessionDelegate sessionDelegate;
    /**
     * A raw List held by reference, as passed in. Because equals and hashCode read its contents,
     * later changes to that list also change how this config compares and hashes.
     */
    public final List additionalCerts;
    /**
     * A plain long with no range check, so zero or negative values are stored as given. It is
     * compared with == and hashed with Long.hashCode.
     */
    public final long timeout;
    public final String userAgent;
    public final UserKey talkHost;
    public final TalkToken talkToken;
    public final SyncLoopDelay syncLoopDelay;
    public final SyncLoopErrorDelay syncLoopErrorDelay;
    /**
     * maxRetry and retryDelay are stored unchecked, so a negative or zero value passes through to
     * whatever reads it.
     */
    public final int maxRetry;
    public final long retryDelay;
    public final String dataPath;
    public final String cachePath;
    /**
     * The field is named factory but is typed SslConfig. It is required like the other
     * non-optional references.
     */
    public final SslConfig factory;
    public final boolean verboseHttpLogging;
    public final Telemetry telemetry;
    /**
     * The second optional field. When null it adds 0 to the hash through the local i.
     */
    public final KmetrikaGate kmetrikaGate;
    public final MessengerPerfMetrics perfMetrics;
    public final ReferenceHolder timelineRefetchBinding;

    /**
     * Checks all thirteen required references before any field is assigned. A null argument
     * therefore throws NullPointerException, with the parameter name as its message, and no partly
     * filled object is left behind.
     */
    public MessengerSessionConfig(LoginBinding homeserverUrl, SessionDelegate sessionDelegate, List additionalCerts, long timeout, String userAgent, UserKey talkHost, TalkToken talkToken, SyncLoopDelay syncLoopDelay, SyncLoopErrorDelay syncLoopErrorDelay, int maxRetry, long retryDelay, String dataPath, String cachePath, SslConfig factory, boolean verboseHttpLogging, Telemetry telemetry, KmetrikaGate kmetrikaGate, MessengerPerfMetrics perfMetrics, ReferenceHolder timelineRefetchBinding) {
        Objects.requireNonNull(homeserverUrl, "homeserverUrl");
        Objects.requireNonNull(additionalCerts, "additionalCerts");
        Objects.requireNonNull(userAgent, "userAgent");
        Objects.requireNonNull(talkHost, "talkHost");
        Objects.requireNonNull(talkToken, "talkToken");
        Objects.requireNonNull(syncLoopDelay, "syncLoopDelay");
        Objects.requireNonNull(syncLoopErrorDelay, "syncLoopErrorDelay");
        Objects.requireNonNull(dataPath, "dataPath");
        Objects.requireNonNull(cachePath, "cachePath");
        Objects.requireNonNull(factory, "factory");
        Objects.requireNonNull(telemetry, "telemetry");
        Objects.requireNonNull(perfMetrics, "perfMetrics");
        Objects.requireNonNull(timelineRefetchBinding, "timelineRefetchBinding");
        this.homeserverUrl = homeserverUrl;
        this.sessionDelegate = sessionDelegate;
        this.additionalCerts = additionalCerts;
        this.timeout = timeout;
        this.userAgent = userAgent;
        this.talkHost = talkHost;
        this.talkToken = talkToken;
        this.syncLoopDelay = syncLoopDelay;
        this.syncLoopErrorDelay = syncLoopErrorDelay;
        this.maxRetry = maxRetry;
        this.retryDelay = retryDelay;
        this.dataPath = dataPath;
        this.cachePath = cachePath;
        this.factory = factory;
        this.verboseHttpLogging = verboseHttpLogging;
        this.telemetry = telemetry;
        this.kmetrikaGate = kmetrikaGate;
        this.perfMetrics = perfMetrics;
        this.timelineRefetchBinding = timelineRefetchBinding;
    }

    /**
     * Each getter returns the stored reference itself, so callers share the same list and objects
     * that equals and hashCode read.
     */
    public final List getAdditionalCerts() {
        return this.additionalCerts;
    }

    public final String getCachePath() {
        return this.cachePath;
    }

    public final String getDataPath() {
        return this.dataPath;
    }

    public final SslConfig getFactory() {
        return this.factory;
    }

    public final LoginBinding getHomeserverUrl() {
        return this.homeserverUrl;
    }

    public final KmetrikaGate getKmetrikaGate() {
        return this.kmetrikaGate;
    }

    public final int getMaxRetry() {
        return this.maxRetry;
    }

    public final MessengerPerfMetrics getPerfMetrics() {
        return this.perfMetrics;
    }

    public final long getRetryDelay() {
        return this.retryDelay;
    }

    public final SessionDelegate getSessionDelegate() {
        return this.sessionDelegate;
    }

    public final SyncLoopDelay getSyncLoopDelay() {
        return this.syncLoopDelay;
    }

    public final SyncLoopErrorDelay getSyncLoopErrorDelay() {
        return this.syncLoopErrorDelay;
    }

    public final UserKey getTalkHost() {
        return this.talkHost;
    }

    public final TalkToken getTalkToken() {
        return this.talkToken;
    }

    public final Telemetry getTelemetry() {
        return this.telemetry;
    }

    public final ReferenceHolder getTimelineRefetchBinding() {
        return this.timelineRefetchBinding;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final boolean isVerboseHttpLogging() {
        return this.verboseHttpLogging;
    }

    /**
     * Compares field by field and stops at the first mismatch. Primitives use ==, and references
     * go through pu9.c, including the two optional ones, which may be null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessengerSessionConfig)) {
            return false;
        }
        MessengerSessionConfig messengerSessionConfig = (MessengerSessionConfig) other;
        return pu9.c((Object) this.homeserverUrl, (Object) messengerSessionConfig.homeserverUrl) && pu9.c((Object) this.sessionDelegate, (Object) messengerSessionConfig.sessionDelegate) && pu9.c(this.additionalCerts, messengerSessionConfig.additionalCerts) && this.timeout == messengerSessionConfig.timeout && pu9.c((Object) this.userAgent, (Object) messengerSessionConfig.userAgent) && pu9.c((Object) this.talkHost, (Object) messengerSessionConfig.talkHost) && pu9.c((Object) this.talkToken, (Object) messengerSessionConfig.talkToken) && pu9.c((Object) this.syncLoopDelay, (Object) messengerSessionConfig.syncLoopDelay) && pu9.c((Object) this.syncLoopErrorDelay, (Object) messengerSessionConfig.syncLoopErrorDelay) && this.maxRetry == messengerSessionConfig.maxRetry && this.retryDelay == messengerSessionConfig.retryDelay && pu9.c((Object) this.dataPath, (Object) messengerSessionConfig.dataPath) && pu9.c((Object) this.cachePath, (Object) messengerSessionConfig.cachePath) && pu9.c((Object) this.factory, (Object) messengerSessionConfig.factory) && this.verboseHttpLogging == messengerSessionConfig.verboseHttpLogging && pu9.c((Object) this.telemetry, (Object) messengerSessionConfig.telemetry) && pu9.c((Object) this.kmetrikaGate, (Object) messengerSessionConfig.kmetrikaGate) && pu9.c((Object) this.perfMetrics, (Object) messengerSessionConfig.perfMetrics) && pu9.c((Object) this.timelineRefetchBinding, (Object) messengerSessionConfig.timelineRefetchBinding);
    }

    /**
     * Folds the fields with multiplier 31 in declaration order. Worked example: homeserverUrl hash
     * 1, a null sessionDelegate (0) and an empty additionalCerts list (hash 1) give (1*31+0)*31+1
     * = 962, before the next field is folded in.
     */
    public int hashCode() {
        int hashCode = this.homeserverUrl.hashCode() * 31;
        SessionDelegate delegate = this.sessionDelegate;
        int hashCode2 = delegate == null ? 0 : delegate.hashCode();
        // This is taken before the fold but added after verboseHttpLogging, and i plays the same
        // part for kmetrikaGate, so each term keeps its field's place in the order.
        int hashCode3 = this.telemetry.hashCode();
        KmetrikaGate kmetrikaGate2 = this.kmetrikaGate;
        int i = 0;
        if (kmetrikaGate2 != null) {
            i = kmetrikaGate2.hashCode();
        }
        // Intermediate products overflow int and wrap around under Java arithmetic. What must hold
        // is that configs equal under equals produce the same result.
        return ((((((((((((((((((((((((((((((((((hashCode + hashCode2) * 31) + this.additionalCerts.hashCode()) * 31) + Long.hashCode(this.timeout)) * 31) + this.userAgent.hashCode()) * 31) + this.talkHost.hashCode()) * 31) + this.talkToken.hashCode()) * 31) + this.syncLoopDelay.hashCode()) * 31) + this.syncLoopErrorDelay.hashCode()) * 31) + Integer.hashCode(this.maxRetry)) * 31) + Long.hashCode(this.retryDelay)) * 31) + this.dataPath.hashCode()) * 31) + this.cachePath.hashCode()) * 31) + this.factory.hashCode()) * 31) + Boolean.hashCode(this.verboseHttpLogging)) * 31) + hashCode3) * 31) + i) * 31) + this.perfMetrics.hashCode()) * 31) + this.timelineRefetchBinding.hashCode();
    }

    /**
     * Lists every field as name=value in declaration order. The optional fields print as null when
     * absent.
     */
    public String toString() {
        return "MessengerSessionConfig(homeserverUrl=" + this.homeserverUrl + ", sessionDelegate=" + this.sessionDelegate + ", additionalCerts=" + this.additionalCerts + ", timeout=" + this.timeout + ", userAgent=" + this.userAgent + ", talkHost=" + this.talkHost + ", talkToken=" + this.talkToken + ", syncLoopDelay=" + this.syncLoopDelay + ", syncLoopErrorDelay=" + this.syncLoopErrorDelay + ", maxRetry=" + this.maxRetry + ", retryDelay=" + this.retryDelay + ", dataPath=" + this.dataPath + ", cachePath=" + this.cachePath + ", factory=" + this.factory + ", verboseHttpLogging=" + this.verboseHttpLogging + ", telemetry=" + this.telemetry + ", kmetrikaGate=" + this.kmetrikaGate + ", perfMetrics=" + this.perfMetrics + ", timelineRefetchBinding=" + this.timelineRefetchBinding + ')';
    }
}
