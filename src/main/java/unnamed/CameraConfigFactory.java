/*
 * Builds the configuration for one config type and template number i by passing option keys and
 * values to a fresh config object, which is then given to t.b0 for the returned result. Every type
 * gets a w.b and an i.a builder set from TemplateTypes, SessionUnpacker, an unpacker chosen by
 * type, and the current display rotation. A preview also gets the provider's preview size, and
 * video capture or stream sharing gets a true flag under z.E.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.impl.w;

public final class CameraConfigFactory
  implements androidx.camera.core.impl.a0
{
  public final DisplayInfoSource displayInfoProvider;
  
  public CameraConfigFactory(Context context)
  {
    this.displayInfoProvider = DisplayInfoSource.getInstance(context);
  }
  
  public androidx.camera.core.impl.k a(androidx.camera.core.impl.a0.b configType, int i)
  {
    androidx.camera.core.impl.s config = androidx.camera.core.impl.s.c0();
    
    w.b previewConfigBuilder = new w.b();
    int aspectRatioScale = TemplateTypes.sessionTemplateType(configType, i);
    previewConfigBuilder.B(aspectRatioScale);
    config.q(androidx.camera.core.impl.z.y, previewConfigBuilder.p());
    
    config.q(androidx.camera.core.impl.z.A, SessionUnpacker.INSTANCE);
    
    androidx.camera.core.impl.i.a surfaceResolutionConfigBuilder = new androidx.camera.core.impl.i.a();
    int targetAspectRatio = TemplateTypes.captureTemplateType(configType, i);
    surfaceResolutionConfigBuilder.v(targetAspectRatio);
    config.q(androidx.camera.core.impl.z.z_2, surfaceResolutionConfigBuilder.h());
    
    // Only IMAGE_CAPTURE gets ImageCaptureConfigApplier.DEFAULT; every other type gets
    // CaptureUnpacker.INSTANCE.
    config.q(androidx.camera.core.impl.z.B, configType == androidx.camera.core.impl.a0.b.IMAGE_CAPTURE ? ImageCaptureConfigApplier.DEFAULT : CaptureUnpacker.INSTANCE);
    
    if (configType == androidx.camera.core.impl.a0.b.PREVIEW)
    {
      Size desiredResolution = this.displayInfoProvider.getPreviewSize();
      config.q(androidx.camera.core.impl.q.u, desiredResolution);
    }
    // Read again on every call from the display that getMaxSizeDisplay(true) returns, so the value
    // reflects that display when the config is built.
    int displayRotation = this.displayInfoProvider.getMaxSizeDisplay(true)
      .getRotation();
    config.q(androidx.camera.core.impl.q.p_2, Integer.valueOf(displayRotation));
    if ((configType == androidx.camera.core.impl.a0.b.VIDEO_CAPTURE) || (configType == androidx.camera.core.impl.a0.b.STREAM_SHARING)) {
      config.q(androidx.camera.core.impl.z.E, Boolean.valueOf(true));
    }
    return androidx.camera.core.impl.t.b0(config);
  }
}
