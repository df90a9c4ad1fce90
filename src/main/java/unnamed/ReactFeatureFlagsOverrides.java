/*
 * Extends the React Native feature flag provider with setProvider, which takes another provider,
 * and restates the provider's flag getters abstractly. Most getters return boolean;
 * viewCullingOutsetRatio, preparedTextCacheSize and virtualViewPrerenderRatio return double. No
 * defaults are declared, so an implementer must answer every flag itself.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public interface ReactFeatureFlagsOverrides extends ReactNativeFeatureFlagsProvider {
  /**
   * The argument has the type this interface extends, so an overrides object can be given another
   * overrides object too.
   */
  void setProvider(ReactNativeFeatureFlagsProvider provider);

  @Override
  boolean cdpInteractionMetricsEnabled();

  @Override
  boolean perfIssuesEnabled();

  @Override
  boolean enableAccessibilityOrder();

  @Override
  boolean cxxNativeAnimatedEnabled();

  @Override
  boolean commonTestFlag();

  @Override
  boolean disableEarlyViewCommandExecution();

  @Override
  boolean disableMountItemReorderingAndroid();

  @Override
  boolean enableAccumulatedUpdatesInRawPropsAndroid();

  @Override
  boolean enableAndroidTextMeasurementOptimizations();

  @Override
  boolean enableBridgelessArchitecture();

  @Override
  boolean enableCustomFocusSearchOnClippedElementsAndroid();

  @Override
  boolean enableFabricLogs();

  @Override
  boolean enableFontScaleChangesUpdatingLayout();

  @Override
  boolean enableImagePrefetchingAndroid();

  @Override
  boolean enableImperativeFocus();

  @Override
  boolean enableKeyEvents();

  @Override
  boolean enableLayoutAnimationsOnAndroid();

  /**
   * Getters with IOS in their names are declared here as well, so every implementation must return
   * a value for them too.
   */
  @Override
  boolean enableLayoutAnimationsOnIOS();

  @Override
  boolean enableNativeCSSParsing();

  @Override
  boolean enableNetworkEventReporting();

  @Override
  boolean enablePropsUpdateReconciliationAndroid();

  @Override
  boolean enableSchedulerDelegateInvalidation();

  @Override
  boolean enableViewCulling();

  @Override
  boolean enableViewRecycling();

  /**
   * Returns double, not boolean, so an implementer must supply a numeric value rather than an
   * on/off switch.
   */
  @Override
  double viewCullingOutsetRatio();

  /**
   * Return values are primitives, so an implementation cannot signal an unset flag with null.
   */
  @Override
  boolean useNativeViewConfigsInBridgelessMode();

  @Override
  boolean viewTransitionUseHardwareBitmapAndroid();

  @Override
  boolean viewTransitionEnabled();

  @Override
  boolean enableExclusivePropsUpdateAndroid();

  @Override
  boolean enableIOSViewClipToPaddingBox();

  @Override
  boolean enableModuleArgumentNSNullConversionIOS();

  @Override
  boolean enableIOSTextBaselineOffsetPerLine();

  @Override
  boolean fuseboxNetworkInspectionEnabled();

  @Override
  boolean skipActivityIdentityAssertionOnHostPause();

  @Override
  boolean enableIOSCompressedTextFrameAdjustment();

  @Override
  boolean defaultTextToOverflowHidden();

  @Override
  boolean preventShadowTreeCommitExhaustion();

  @Override
  boolean enableDoubleMeasurementFixAndroid();

  @Override
  boolean disableTextLayoutManagerCacheAndroid();

  @Override
  boolean traceTurboModulePromiseRejectionsOnAndroid();

  @Override
  boolean enableViewRecyclingForText();

  @Override
  boolean enableViewRecyclingForView();

  @Override
  boolean updateRuntimeShadowNodeReferencesOnCommit();

  @Override
  boolean updateRuntimeShadowNodeReferencesOnCommitThread();

  @Override
  boolean fixMappingOfEventPrioritiesBetweenFabricAndReact();

  @Override
  boolean fuseboxAssertSingleHostState();

  @Override
  boolean disableImageViewPreallocationAndroid();

  @Override
  boolean enableCppPropsIteratorSetter();

  @Override
  boolean syncAndroidClipBoundsWithOverflow();

  @Override
  boolean shouldTriggerResponderTransferOnScrollAndroid();

  @Override
  boolean useTraitHiddenOnAndroid();

  @Override
  boolean useTurboModuleInterop();

  @Override
  boolean fixYogaFlexBasisFitContentInMainAxis();

  @Override
  boolean overrideBySynchronousMountPropsAtMountingAndroid();

  @Override
  boolean enableViewRecyclingForImage();

  @Override
  boolean disableViewPreallocationAndroid();

  @Override
  boolean enableDestroyShadowTreeRevisionAsync();

  @Override
  boolean fuseboxEnabledRelease();

  @Override
  boolean useFabricInterop();

  @Override
  boolean enableInteropViewManagerClassLookUpOptimizationIOS();

  @Override
  boolean useSharedAnimatedBackend();

  /**
   * A second double-valued getter; its result is a number, not a switch.
   */
  @Override
  double preparedTextCacheSize();

  @Override
  boolean enableAndroidFontWeightAdjustment();

  @Override
  boolean useAlwaysAvailableJSErrorHandling();

  @Override
  boolean disableSubviewClippingAndroid();

  @Override
  boolean enablePreparedTextLayout();

  @Override
  boolean redBoxV2IOS();

  @Override
  boolean enableViewRecyclingForScrollView();

  @Override
  boolean enableFlexboxAutoMinSizeInStrictMode();

  @Override
  boolean enableEagerRootViewAttachment();

  @Override
  boolean enableVirtualViewContainerStateExperimental();

  /**
   * Third double-valued getter in this list.
   */
  @Override
  double virtualViewPrerenderRatio();

  @Override
  boolean enableImmediateUpdateModeForContentOffsetChanges();

  @Override
  boolean redBoxV2Android();

  @Override
  boolean enableIntersectionObserverByDefault();

  @Override
  boolean enableMutationObserverByDefault();

  @Override
  boolean useNestedScrollViewAndroid();

  @Override
  boolean fuseboxScreenshotCaptureEnabled();

  @Override
  boolean perfMonitorV2Enabled();

  @Override
  boolean optimizedAnimatedPropUpdates();

  @Override
  boolean shouldPressibilityUseW3CPointerEventsForHover();

  @Override
  boolean fuseboxFrameRecordingEnabled();

  @Override
  boolean enableSwiftUIBasedFilters();

  @Override
  boolean enableFabricCommitBranching();

  @Override
  boolean enableRuntimeSchedulerQueueClearingOnError();

  /**
   * A flag added to the base provider without a matching entry here still compiles, since the base
   * method is inherited abstractly.
   */
  @Override
  boolean fixDifferentiatorParentTagForUnflattenCase();

}
