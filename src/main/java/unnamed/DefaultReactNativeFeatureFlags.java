/*
 * Supplies a fixed default for each flag method it overrides from the React Native feature-flag
 * provider interface, so a subclass only overrides the flags it wants to change. Each method
 * returns a literal, reads no fields and has no side effects, so repeated calls always agree. Most
 * flags default to false, a smaller set returns true, and three methods return doubles instead of
 * booleans.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

/**
 * A default implementation of ReactNativeFeatureFlagsProvider that can be inherited by other
 * implementations of the feature flags
 */
public abstract class DefaultReactNativeFeatureFlags
    implements ReactNativeFeatureFlagsProvider {

  /**
   * Returning false means a subclass must override this method to turn the flag on; every
   * false-returning method below follows the same rule.
   */
  @Override
  public boolean cdpInteractionMetricsEnabled() {
    return false;
  }

  @Override
  public boolean commonTestFlag() {
    return false;
  }

  @Override
  public boolean cxxNativeAnimatedEnabled() {
    return false;
  }

  /**
   * This flag defaults to true, so a subclass that wants it off must override it to return false.
   */
  @Override
  public boolean defaultTextToOverflowHidden() {
    return true;
  }

  @Override
  public boolean disableEarlyViewCommandExecution() {
    return false;
  }

  @Override
  public boolean disableImageViewPreallocationAndroid() {
    return false;
  }

  @Override
  public boolean disableMountItemReorderingAndroid() {
    return false;
  }

  @Override
  public boolean disableSubviewClippingAndroid() {
    return false;
  }

  @Override
  public boolean disableTextLayoutManagerCacheAndroid() {
    return false;
  }

  @Override
  public boolean disableViewPreallocationAndroid() {
    return false;
  }

  @Override
  public boolean enableAccessibilityOrder() {
    return false;
  }

  @Override
  public boolean enableAccumulatedUpdatesInRawPropsAndroid() {
    return false;
  }

  /**
   * Like defaultTextToOverflowHidden, this returns true by default. The other true defaults are
   * custom focus search, font scale layout updates, iOS layout animations, network event
   * reporting, the image, text and view recycling flags, the differentiator parent tag fix, the
   * Fusebox host-state and network flags, synchronous mount props override, and Fabric interop.
   */
  @Override
  public boolean enableAndroidFontWeightAdjustment() {
    return true;
  }

  @Override
  public boolean enableAndroidTextMeasurementOptimizations() {
    return false;
  }

  @Override
  public boolean enableCppPropsIteratorSetter() {
    return false;
  }

  @Override
  public boolean enableCustomFocusSearchOnClippedElementsAndroid() {
    return true;
  }

  @Override
  public boolean enableDestroyShadowTreeRevisionAsync() {
    return false;
  }

  @Override
  public boolean enableDoubleMeasurementFixAndroid() {
    return false;
  }

  @Override
  public boolean enableEagerRootViewAttachment() {
    return false;
  }

  @Override
  public boolean enableExclusivePropsUpdateAndroid() {
    return false;
  }

  @Override
  public boolean enableFabricCommitBranching() {
    return false;
  }

  @Override
  public boolean enableFabricLogs() {
    return false;
  }

  @Override
  public boolean enableFlexboxAutoMinSizeInStrictMode() {
    return false;
  }

  @Override
  public boolean enableFontScaleChangesUpdatingLayout() {
    return true;
  }

  @Override
  public boolean enableIOSCompressedTextFrameAdjustment() {
    return false;
  }

  @Override
  public boolean enableIOSTextBaselineOffsetPerLine() {
    return false;
  }

  @Override
  public boolean enableIOSViewClipToPaddingBox() {
    return false;
  }

  @Override
  public boolean enableImagePrefetchingAndroid() {
    return false;
  }

  @Override
  public boolean enableImmediateUpdateModeForContentOffsetChanges() {
    return false;
  }

  @Override
  public boolean enableImperativeFocus() {
    return false;
  }

  @Override
  public boolean enableInteropViewManagerClassLookUpOptimizationIOS() {
    return false;
  }

  @Override
  public boolean enableIntersectionObserverByDefault() {
    return false;
  }

  @Override
  public boolean enableKeyEvents() {
    return false;
  }

  /**
   * The Android layout-animation flag defaults to false, while its iOS counterpart just below
   * returns true. They are separate methods, so overriding one leaves the other unchanged.
   */
  @Override
  public boolean enableLayoutAnimationsOnAndroid() {
    return false;
  }

  @Override
  public boolean enableLayoutAnimationsOnIOS() {
    return true;
  }

  @Override
  public boolean enableModuleArgumentNSNullConversionIOS() {
    return false;
  }

  @Override
  public boolean enableMutationObserverByDefault() {
    return false;
  }

  @Override
  public boolean enableNativeCSSParsing() {
    return false;
  }

  @Override
  public boolean enableNetworkEventReporting() {
    return true;
  }

  @Override
  public boolean enablePreparedTextLayout() {
    return false;
  }

  @Override
  public boolean enablePropsUpdateReconciliationAndroid() {
    return false;
  }

  @Override
  public boolean enableRuntimeSchedulerQueueClearingOnError() {
    return false;
  }

  @Override
  public boolean enableSchedulerDelegateInvalidation() {
    return false;
  }

  @Override
  public boolean enableSwiftUIBasedFilters() {
    return false;
  }

  /**
   * View culling defaults to false, and its outset ratio further down defaults to 0.0.
   */
  @Override
  public boolean enableViewCulling() {
    return false;
  }

  /**
   * The general view-recycling flag returns false. The image, text and view variants below return
   * true, and the scroll view variant returns false. Each method answers on its own, and this
   * class never combines them.
   */
  @Override
  public boolean enableViewRecycling() {
    return false;
  }

  @Override
  public boolean enableViewRecyclingForImage() {
    return true;
  }

  @Override
  public boolean enableViewRecyclingForScrollView() {
    return false;
  }

  @Override
  public boolean enableViewRecyclingForText() {
    return true;
  }

  @Override
  public boolean enableViewRecyclingForView() {
    return true;
  }

  @Override
  public boolean enableVirtualViewContainerStateExperimental() {
    return false;
  }

  @Override
  public boolean fixDifferentiatorParentTagForUnflattenCase() {
    return true;
  }

  @Override
  public boolean fixMappingOfEventPrioritiesBetweenFabricAndReact() {
    return false;
  }

  @Override
  public boolean fixYogaFlexBasisFitContentInMainAxis() {
    return false;
  }

  @Override
  public boolean fuseboxAssertSingleHostState() {
    return true;
  }

  /**
   * The release-build Fusebox flag defaults to false, while fuseboxNetworkInspectionEnabled
   * returns true. Both are plain literals with no dependency between them.
   */
  @Override
  public boolean fuseboxEnabledRelease() {
    return false;
  }

  @Override
  public boolean fuseboxFrameRecordingEnabled() {
    return false;
  }

  @Override
  public boolean fuseboxNetworkInspectionEnabled() {
    return true;
  }

  @Override
  public boolean fuseboxScreenshotCaptureEnabled() {
    return false;
  }

  @Override
  public boolean optimizedAnimatedPropUpdates() {
    return false;
  }

  @Override
  public boolean overrideBySynchronousMountPropsAtMountingAndroid() {
    return true;
  }

  @Override
  public boolean perfIssuesEnabled() {
    return false;
  }

  @Override
  public boolean perfMonitorV2Enabled() {
    return false;
  }

  /**
   * This method returns a double rather than a boolean. The default 200.0 is a plain literal, with
   * no clamping or rounding done here.
   */
  @Override
  public double preparedTextCacheSize() {
    return 200.0;
  }

  @Override
  public boolean preventShadowTreeCommitExhaustion() {
    return false;
  }

  /**
   * Both red-box flags, Android and iOS, return false.
   */
  @Override
  public boolean redBoxV2Android() {
    return false;
  }

  @Override
  public boolean redBoxV2IOS() {
    return false;
  }

  @Override
  public boolean shouldPressibilityUseW3CPointerEventsForHover() {
    return false;
  }

  @Override
  public boolean shouldTriggerResponderTransferOnScrollAndroid() {
    return false;
  }

  @Override
  public boolean skipActivityIdentityAssertionOnHostPause() {
    return false;
  }

  @Override
  public boolean syncAndroidClipBoundsWithOverflow() {
    return false;
  }

  @Override
  public boolean traceTurboModulePromiseRejectionsOnAndroid() {
    return false;
  }

  @Override
  public boolean updateRuntimeShadowNodeReferencesOnCommit() {
    return false;
  }

  @Override
  public boolean updateRuntimeShadowNodeReferencesOnCommitThread() {
    return false;
  }

  @Override
  public boolean useAlwaysAvailableJSErrorHandling() {
    return false;
  }

  @Override
  public boolean useFabricInterop() {
    return true;
  }

  @Override
  public boolean useNestedScrollViewAndroid() {
    return false;
  }

  @Override
  public boolean useSharedAnimatedBackend() {
    return false;
  }

  @Override
  public boolean useTraitHiddenOnAndroid() {
    return false;
  }

  /**
   * Returns 0.0 as a double. A subclass that overrides enableViewCulling can override this ratio
   * separately.
   */
  @Override
  public double viewCullingOutsetRatio() {
    return 0.0;
  }

  @Override
  public boolean viewTransitionEnabled() {
    return false;
  }

  @Override
  public boolean viewTransitionUseHardwareBitmapAndroid() {
    return false;
  }

  /**
   * Returns 5.0. Like the other two double-valued methods, it has no range check, so any value a
   * subclass returns passes through unchanged.
   */
  @Override
  public double virtualViewPrerenderRatio() {
    return 5.0;
  }
}
