/*
 * Starts the Varioqub config library. start() calls initVarioqub with the params given at
 * construction and then returns a new VarioqubSession. The settings use a client id made of
 * "appmetrica." followed by the API key, plus a throttle interval from the settings provider. The
 * adapter passed to init answers identifier requests and otherwise only null-checks its input.
 */
package unnamed;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;
import com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter;
import com.yandex.varioqub.analyticadapter.data.ConfigData;
import com.yandex.varioqub.config.Varioqub;
import com.yandex.varioqub.config.VarioqubSettings;

import java.util.Set;

public final class VarioqubInitializer {
    /**
     * Despite its name, this field holds the MetricaConfig.Params, and settingsProvider holds the
     * AppConfig.
     */
    public final MetricaConfig.Params appConfig;
    public final AppConfig settingsProvider;

    public VarioqubInitializer(MetricaConfig.Params params, AppConfig appConfig) {
        params.getClass();
        appConfig.getClass();
        this.appConfig = params;
        this.settingsProvider = appConfig;
    }

    public final void initVarioqub(MetricaConfig.Params params) {
        // The fetch interval is converted with toMillis, so the throttle interval is given in
        // milliseconds.
        Varioqub.init(new VarioqubSettings.Builder("appmetrica." + params.getApiKey()).withThrottleInterval(this.settingsProvider.getSerializer().getFetchInterval().toMillis()).build(), new EmptyVarioqubAdapter(), this.settingsProvider.getApplication());
    }

    public final VarioqubSession start() {
        // Each call to start runs Varioqub.init again.
        initVarioqub(this.appConfig);
        return new VarioqubSession();
    }

    public static final class EmptyVarioqubAdapter implements VarioqubConfigAdapter {
        public final String adapterName = "EmptyVarioqubAdapter";

        @Override
        public String getAdapterName() {
            return this.adapterName;
        }

        /**
         * reportConfigChanged, setExperiments and setTriggeredTestIds reject null with
         * NullPointerException and otherwise ignore their input.
         */
        @Override
        public void reportConfigChanged(ConfigData configData) {
            configData.getClass();
        }

        @Override
        public void requestDeviceId(AdapterIdentifiersCallback adapterIdentifiersCallback) {
            adapterIdentifiersCallback.getClass();
            // Both identifier requests succeed at once on the calling thread with the same fixed
            // string literal, so the device id and the user id are equal.
            adapterIdentifiersCallback.onSuccess("123456");
        }

        @Override
        public void requestUserId(AdapterIdentifiersCallback adapterIdentifiersCallback) {
            adapterIdentifiersCallback.getClass();
            adapterIdentifiersCallback.onSuccess("123456");
        }

        @Override
        public void setExperiments(String experiments) {
            experiments.getClass();
        }

        @Override
        public void setTriggeredTestIds(Set set) {
            set.getClass();
        }
    }
}
