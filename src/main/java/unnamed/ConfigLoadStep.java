/*
 * Factory step that turns a DetectorInput into a BarcodeDetector. The detector is built from the
 * provider's context, an AuthService2 looked up from ServiceProvider, DetectorOptions made from
 * the input, and the input's name.
 */
package unnamed;

import android.content.Context;

public final class ConfigLoadStep extends InstanceFactory {
    public ConfigLoadStep(StepContext stepContext) {}

    @Override // unnamed.InstanceFactory
    public final Object create(Object o) {
        // The argument must be a DetectorInput, since any other type fails at this cast.
        DetectorInput detectorInput = (DetectorInput) o;
        Object sharedOptions = BarcodeDetector.sharedOptions;
        ServiceProvider serviceProvider = ServiceProvider.getInstance();
        Context context = ServiceProvider.getInstance().getContext();
        DetectorOptions detectorOptions = new DetectorOptions(context, detectorInput);
        String name = detectorInput.getName();
        Context appContext = serviceProvider.getContext();
        AuthService2 authService = (AuthService2) serviceProvider.get(AuthService2.class);
        return new BarcodeDetector(appContext, authService, detectorOptions, name);
    }
}
