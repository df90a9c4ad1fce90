/*
 * Config adapter named "EmptyVarioqubAdapter" that does nothing with its input. Change reports,
 * experiments and triggered test ids are discarded, and both identifier requests are answered at
 * once with the same fixed string.
 */
package unnamed;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;
import com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter;
import com.yandex.varioqub.analyticadapter.data.ConfigData;

import java.util.Set;

public final class EmptyVarioqubConfigAdapter implements VarioqubConfigAdapter {
    public final String adapterName = "EmptyVarioqubAdapter";

    @Override // com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
    public String getAdapterName() {
        return this.adapterName;
    }

    @Override // com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
    public void reportConfigChanged(ConfigData configData) {
    }

    @Override // com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
    public void requestDeviceId(AdapterIdentifiersCallback callback) {
        // onSuccess runs on the caller's thread before this method returns, so callers never wait
        // for an asynchronous reply.
        callback.onSuccess("123");
    }

    @Override // com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
    public void requestUserId(AdapterIdentifiersCallback callback) {
        callback.onSuccess("123");
    }

    @Override // com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
    public void setExperiments(String experiments) {
    }

    @Override // com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
    public void setTriggeredTestIds(Set testIds) {
    }
}
