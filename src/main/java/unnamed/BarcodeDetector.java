/*
 * Builds throttled reports about input frames and hands them to a ResultSink. The constructor
 * starts two lookups on TaskRunner, one for a resolved model name and one for a language from the
 * provider. It also stores a module value for the model name, or -1 if the name is unmapped.
 * reportFrameThrottled runs at most once per 30 seconds per config key. It turns the frame's
 * integer codes into a metadata record wrapped in a codec. Then, on a background executor, it
 * fills a source config from instance fields, the shared options and whichever lookup result is
 * ready, and passes the codec to the sink.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class BarcodeDetector {

  /**
   * Maps a model name to a module name; only model names found here get a DynamiteModule.b lookup
   * in the constructor.
   */
  public static final OptionalModuleMap optionalModules = OptionalModuleMap
      .of("optional-module-barcode", "com.google.android.gms.vision.barcode");

  public final String packageName;
  public final String appIdentity;
  public final AuthService2 languageProvider;
  public final ResultSink resultSink;
  public final String modelName;
  /**
   * Keyed by FrameConfig, holding the elapsedRealtime in milliseconds of the last report for that
   * config.
   */
  public final Map lastEventTimes = new HashMap<>();

  public static DetectorOptions sharedOptions;
  public final Task languageTask;
  public final Task fallbackTask;
  public final int dynamiteVersion;
  public final Map detectorCache = new HashMap<>();

  public BarcodeDetector(Context context, AuthService2 languageProvider, ResultSink resultSink,
          String modelName) {
    this.packageName = context.getPackageName();
    this.appIdentity = AppIdentities.forContext(context);
    this.languageProvider = languageProvider;
    this.resultSink = resultSink;
    ModuleInitializer.initialize();
    this.modelName = modelName;
    // Resolution runs off the calling thread; reportFrameThrottled uses this task's value only
    // when languageTask.p() is true, and otherwise resolves again on the caller's thread.
    this.languageTask = TaskRunner.getInstance().submit(() -> ModelNameResolver.getInstance().resolve(this.modelName));
    this.fallbackTask = TaskRunner.getInstance().submit(languageProvider::getLanguage);
    OptionalModuleMap om = optionalModules;
    boolean containsKey = om.containsKey(modelName);
    // The -1 stays when modelName has no entry in optionalModules, so dynamiteVersion is -1 for
    // unmapped models.
    int i = -1;
    if (containsKey) {
      Object get = om.get(modelName);
      i = DynamiteModule.b(context, (String) get);
    }
    this.dynamiteVersion = i;
  }

  /**
   * Built once from the system configuration's locale list and cached in the static sharedOptions;
   * synchronized on the class, so concurrent first calls build it only once, and later locale
   * changes are not picked up after caching.
   */
  public static synchronized DetectorOptions buildOptions() {
    DetectorOptions detectorOptions = sharedOptions;
      if (detectorOptions != null) {
        return detectorOptions;
      } else {
        // Each locale is added in list order as a language tag; an empty locale list yields
        // options built from no entries.
        Locales locales = ConfigurationLocales.of(Resources.getSystem().getConfiguration());
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        for (int i = 0; i < locales.size(); i++) {
          optionsBuilder.add(AppIdentities.languageTag(locales.get(i)));
        }

        return sharedOptions = optionsBuilder.build();
      }
  }

  public final void reportFrameThrottled(final FrameInfo frameInfo, final FrameConfig config) {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    Long lastTime = (Long) this.lastEventTimes.get(config);
    // only report if not tried within the last 30s
    if (lastTime == null || elapsedRealtime - lastTime > 30000L) {
      // The timestamp is stored before the report is built, so a failure later in this call still
      // suppresses reports for this config for 30 seconds. Example: a report at 10000 ms blocks
      // calls up to 40000 ms; a call at 40001 ms passes since 30001 > 30000.
      this.lastEventTimes.put(config, elapsedRealtime);
      int formatCode = frameInfo.imageFormat;
      int sourceCode = frameInfo.sourceType;
      int byteCount = frameInfo.byteCount;
      int width = frameInfo.width;
      int height = frameInfo.height;
      long timeMs = frameInfo.timeMs;
      int rotation = frameInfo.rotation;
      final MediaMetadata metaData;
      MediaMetadataBuilder metaBuilder = new MediaMetadataBuilder();
      ImageFormat format;
      // Any code not listed, for example 0, becomes UNKNOWN_FORMAT.
      switch (formatCode) {
        case -1:
          format = ImageFormat.BITMAP;
          break;
        case 35:
          format = ImageFormat.YUV_420_888;
          break;
        case 842094169:
          format = ImageFormat.YV12;
          break;
        case 16:
          format = ImageFormat.NV16;
          break;
        case 17:
          format = ImageFormat.NV21;
          break;
        default:
          format = ImageFormat.UNKNOWN_FORMAT;
          break;
      }
      metaBuilder.setImageFormat(format);
      SourceType source;
      // Codes 1 to 4 pick explicit source types; every other value, including 0 or negatives,
      // falls to ANDROID_MEDIA_IMAGE.
      switch (sourceCode) {
        case 1:
          source = SourceType.BITMAP;
          break;
        case 2:
          source = SourceType.BYTEARRAY;
          break;
        case 3:
          source = SourceType.BYTEBUFFER;
          break;
        case 4:
          source = SourceType.FILEPATH;
          break;
        default:
          source = SourceType.ANDROID_MEDIA_IMAGE;
          break;
      }
      metaBuilder.setSourceType(source);
      metaBuilder.setByteCount(byteCount);
      metaBuilder.setWidth(width);
      metaBuilder.setHeight(height);
      metaBuilder.setTimeMs(timeMs);
      metaBuilder.setRotation(rotation);
      metaData = metaBuilder.build();
      MediaSource mediaSource = new MediaSource();
      mediaSource.setMetadata(metaData);
      final Codec codec = LogWriter.create(mediaSource);
      final String modelName;
      // The model name is captured on the calling thread, so the background lambda below receives
      // a fixed value.
      if (this.languageTask.p()) {
        Task task = this.languageTask;
        modelName = (String) task.l();
      } else {
        modelName = ModelNameResolver.getInstance().resolve(this.modelName);
      }
      // Applying the config, describing the codec and building the source config all run on the
      // background executor; the caller returns without waiting.
      TaskRunner.backgroundExecutor().execute(() -> {
        codec.applyConfig(config);
        final String description = codec.describe();
        final SourceConfigBuilder sourceConfigBuilder = new SourceConfigBuilder();
        sourceConfigBuilder.setPackageName(this.packageName);
        sourceConfigBuilder.setAppIdentity(this.appIdentity);
        sourceConfigBuilder.setOptions(buildOptions());
        sourceConfigBuilder.setEnabled(Boolean.TRUE);
        sourceConfigBuilder.setDescription(description);
        sourceConfigBuilder.setModelName(modelName);
        Task fb = this.fallbackTask;
        String in_sourceLanguage;
        // Same pattern as the model name: the task's value if p() is true, else a direct call to
        // languageProvider.getLanguage() on this background thread.
        if (fb.p()) {
          in_sourceLanguage = (String) this.fallbackTask.l();
        } else {
          in_sourceLanguage = this.languageProvider.getLanguage();

        }
        sourceConfigBuilder.setLanguage(in_sourceLanguage);
        // Version 10 is a constant sent with every report; the module value is the one computed
        // once in the constructor.
        sourceConfigBuilder.setVersion(10);
        sourceConfigBuilder.setModuleVersion(this.dynamiteVersion);
        codec.attach(sourceConfigBuilder);

        // The sink receives the codec only after attach, so it sees the completed source config.
        this.resultSink.report(codec);
      });

    }
  }

}
