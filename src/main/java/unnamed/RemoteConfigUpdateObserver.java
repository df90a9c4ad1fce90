/*
 * Runs a remote-config UpdateWorker while the app process is started and forwards its results to
 * an hnm sink. The constructor registers this observer on the process lifecycle. onStart resets
 * the remembered status, observes the work-info list for the unique name "remoteConfig" and
 * enqueues the worker under that name; onStop passes the same name to the work manager's a(). When
 * the observed status changes to SUCCEEDED, the worker's output is read into an rnm and handed to
 * the sink.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.brirolor.updater.worker.UpdateWorker;

public final class RemoteConfigUpdateObserver implements DefaultLifecycleObserver {
    public final Application application;
    public final hnm configSink;
    /**
     * Last work status seen by the listener. Null means none seen yet, so the first status
     * reported after each onStart is processed.
     */
    public nvn.c lastStatus;

    public RemoteConfigUpdateObserver(Application application, hnm configSink) {
        application.getClass();
        configSink.getClass();
        this.application = application;
        this.configSink = configSink;
        ProcessLifecycleOwner.i.a().getLifecycle().b(this);
    }

    /**
     * Static accessors that the local ConfigListener class uses to read and write the outer
     * observer's fields.
     */
    public static final nvn.c getLastStatus(RemoteConfigUpdateObserver observer) {
        return observer.lastStatus;
    }

    public static final hnm getConfigSink(RemoteConfigUpdateObserver observer) {
        return observer.configSink;
    }

    public static final void setLastStatus(RemoteConfigUpdateObserver observer, nvn.c status) {
        observer.lastStatus = status;
    }

    public final void enqueueUpdateWork() {
        nvd request = (nvd) new nvd.a(UpdateWorker.class).a();
        // The same unique name links this enqueue with the observation in onStart and the call in
        // onStop; rj7.KEEP is the policy passed for that name.
        getWorkManager().d("remoteConfig", rj7.KEEP, request);
    }

    public final vvn getWorkManager() {
        vvn workManager = vvn.f(this.application);
        workManager.getClass();
        return workManager;
    }

    @Override
    public void onStart(n5b owner) {
        owner.getClass();
        // Clearing the status makes the next reported state count as a change, even if it matches
        // the one seen before the last stop.
        this.lastStatus = null;
        androidx.lifecycle.o workInfos = getWorkManager().g("remoteConfig");
        // The observer is bound to the process lifecycle owner, not to the owner passed in.
        n5b processOwner = ProcessLifecycleOwner.i.a();
        // Forwards the config to the sink when the latest work state changes to succeeded.
        final class ConfigListener extends ita implements Function1 {
            public ConfigListener() {
                super(1);
            }

            public final void onWorkInfosChanged(List list) {
                list.getClass();
                nvn latest = (nvn) nc2.t0(list);
                // Only a non-null item whose status differs from lastStatus is acted on, so
                // repeated emissions of the same state forward nothing.
                if (latest != null && latest.b() != RemoteConfigUpdateObserver.getLastStatus(RemoteConfigUpdateObserver.this)) {
                    RemoteConfigUpdateObserver.setLastStatus(RemoteConfigUpdateObserver.this, latest.b());
                    if (latest.b() == nvn.c.SUCCEEDED) {
                        // Missing numeric keys default to 0 and missing string keys to an empty
                        // string, so the rnm never holds null texts.
                        long recommendedVersion = latest.a().i("recommendedVersion", 0L);
                        long supportedVersion = latest.a().i("supportedVersion", 0L);
                        String supportedTitleValue = latest.a().j("supportedTitle");
                        String supportedTitle = supportedTitleValue == null ? "" : supportedTitleValue;
                        String supportedTextValue = latest.a().j("supportedText");
                        String supportedText = supportedTextValue == null ? "" : supportedTextValue;
                        String recommendedTitleValue = latest.a().j("recommendedTitle");
                        String recommendedTitle = recommendedTitleValue == null ? "" : recommendedTitleValue;
                        String recommendedTextValue = latest.a().j("recommendedText");
                        String recommendedText = recommendedTextValue == null ? "" : recommendedTextValue;
                        // The arguments run: recommended version, supported version, recommended
                        // text, recommended title, supported text, supported title.
                        rnm config = new rnm(recommendedVersion, supportedVersion, recommendedText, recommendedTitle, supportedText, supportedTitle);
                        RemoteConfigUpdateObserver.getConfigSink(RemoteConfigUpdateObserver.this).c(config);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                onWorkInfosChanged((List) value);
                return sjm.a;
            }
        }
        ConfigListener configListener = new ConfigListener();
        workInfos.h(processOwner, new FunctionObserverAdapter(configListener));
        // Enqueued after the observer is attached, so the listener is already in place when the
        // new work reports its states.
        enqueueUpdateWork();
    }

    @Override
    public void onStop(n5b owner) {
        owner.getClass();
        getWorkManager().a("remoteConfig");
    }
}
