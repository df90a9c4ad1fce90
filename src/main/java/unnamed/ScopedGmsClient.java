/*
 * Abstract base for API clients that takes its account and scopes from GmsClientSettings and hands
 * wrapped callback handlers to GmsClientBase. Scopes are fixed at construction by resolveScopes.
 * resolveScopes runs the overridable expandScopes hook and rejects any result holding a scope
 * absent from the configured set. The two shorter constructors supply shared ClientSupervisor and
 * ApiAvailability instances and funnel into the full one. i returns the scopes only when f() is
 * true.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGmsClient extends GmsClientBase implements Api.Client {
    public final Account account;
    public final GmsClientSettings clientSettings;
    public final Set scopes;

    public ScopedGmsClient(Context context, Looper looper, ClientSupervisor guaranteeBuilder, ApiAvailability keyValueDelegate, int clientType, GmsClientSettings clientSettings, ConnectionCallbackHandler connectionCallbacks, ConnectionFailureHandler connectionFailedListener) {
        // Null handlers stay null instead of being wrapped in adapters; the client name comes from
        // the settings.
        super(context, looper, guaranteeBuilder, keyValueDelegate, clientType, connectionCallbacks == null ? null : new ConnectionCallbackAdapter(connectionCallbacks), connectionFailedListener == null ? null : new ConnectionFailureAdapter(connectionFailedListener), clientSettings.getClientName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // expandScopes runs inside the constructor, so an override executes before the subclass's
        // own field initializers.
        this.scopes = resolveScopes(clientSettings.getScopes());
    }

    /**
     * Every scope in the expanded set must be in the original; for example, original {A, B} with
     * expansion {A} passes, while expansion {A, C} reaches fail. If fail returns, null is returned
     * and stored as the scopes.
     */
    public final Set resolveScopes(Set scopes) {
        Set expandedScopes = expandScopes(scopes);
        Iterator iterator = expandedScopes.iterator();
        while (iterator.hasNext()) {
            if (!scopes.contains((Scope) iterator.next())) {
                CoroutineErrors.fail("Expanding scopes is not permitted, use implied scopes instead");
                return null;
            }
        }
        return expandedScopes;
    }

    /**
     * The default returns the same set, so the containment check always passes.
     */
    public Set expandScopes(Set scopes) {
        return scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public Executor getBindServiceExecutor() {
        // No executor is supplied by this class.
        return null;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    @Override
    public Set i() {
        if (f()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }

    public ScopedGmsClient(Context context, Looper looper, int clientType, GmsClientSettings clientSettings, ConnectionCallbackHandler connectionCallbacks, ConnectionFailureHandler connectionFailedListener) {
        // Uses the context's shared ClientSupervisor and the shared ApiAvailability, and passes
        // both handlers through Checks.checkNotNull.
        this(context, looper, ClientSupervisor.getInstance(context), ApiAvailability.getInstance(), clientType, clientSettings, (ConnectionCallbackHandler) Checks.checkNotNull(connectionCallbacks), (ConnectionFailureHandler) Checks.checkNotNull(connectionFailedListener));
    }

    public ScopedGmsClient(Context context, Looper looper, int clientType, GmsClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The GoogleApiClient callbacks are cast to the handler types, so an object that does not
        // implement them throws ClassCastException.
        this(context, looper, clientType, clientSettings, (ConnectionCallbackHandler) connectionCallbacks, (ConnectionFailureHandler) connectionFailedListener);
    }
}
