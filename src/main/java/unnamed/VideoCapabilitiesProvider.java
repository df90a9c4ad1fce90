/*
 * Answers which video qualities and encoder profile sets a camera supports for each RangeSpec. The
 * constructor builds one chain of ProfileSource decorators: it is adjusted by device flags,
 * narrowed by a ResolutionSelector for source type 1, filtered, given a backup layer when a spec
 * has format 3 and depth 10, and finally validated. It then precomputes a QualityCapabilities for
 * every supported spec that yields at least one quality. Fully specified specs are read from that
 * precomputed map only. Other specs are matched against the supported set, built on demand from
 * the same chain and memoized. Every query treats a missing QualityCapabilities as unsupported.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideoCapabilitiesProvider implements VideoCapabilityLookup {
   /**
    * Filled only in the constructor; its keys are exactly what getSupportedCapabilities returns.
    */
   public final Map profilesByCapability = new HashMap<>();
   /**
    * Memo for specs that are not fully specified. It may hold null values, which containsKey tells
    * apart from absent keys.
    */
   public final Map cachedCapabilities;
   public final ProfileSource videoSource;
   public final boolean supportsStreaming;

   public VideoCapabilitiesProvider(int sourceType, CameraVideoInfo videoInfo, EncoderInfoFinder encoderProfiles) {
      super();
      this.cachedCapabilities = new HashMap<>();
      // Only source types 0 and 1 pass; any other value reaches checkArgument as false before any
      // profile source is built.
      Checks.checkArgument(
         sourceType == 0 || sourceType == 1,
         "Not a supported video capabilities source: " + sourceType
      );

      ProfileSource source = videoInfo.getProfileSource();
      // The same DeviceFlags object is handed to the adjusting, filtering and validating layers.
      DeviceFlags sourceThread = DeviceFlagsRegistry.getAll();
      ProfileSource videoSource = new AdjustedProfileSource(source, sourceThread, videoInfo, encoderProfiles);
      // Type 1 inserts a ResolutionSelector limited to RangeSpec.STANDARD, the descending quality
      // order and the resolutions videoInfo reports for 34; type 0 skips this layer.
      if (sourceType == 1) {
         videoSource = new ResolutionSelector(videoSource, VideoQuality.getDescending(), Collections.singleton(RangeSpec.STANDARD), videoInfo.getSupportedResolutions(34), encoderProfiles);
      }

      videoSource = new FilteredProfileSource(videoSource, sourceThread);
      if (hasH265Profile(videoInfo)) {
         videoSource = new BackupProfileSource(videoSource, encoderProfiles);
      }

      // The validated chain is the one source that every per-spec QualityCapabilities reads from,
      // both here and in buildCapabilities.
      this.videoSource = new ValidatedProfileSource(videoSource, videoInfo, sourceThread);
      // Keep only the ranges that yield at least one supported quality
      for (RangeSpec capability : (Set<RangeSpec>) videoInfo.getSupportedRanges()) {
         RangeFilteredProfileSource capSource = new RangeFilteredProfileSource(this.videoSource, capability);
         QualityCapabilities capabilitiesInfo = new QualityCapabilities(capSource);
         if (!capabilitiesInfo.getSupportedQualities().isEmpty()) {
            this.profilesByCapability.put(capability, capabilitiesInfo);
         }
      }

      this.supportsStreaming = videoInfo.isStreamingSupported();
   }

   /**
    * True as soon as any supported spec has format 3 and depth 10; false when none does, including
    * when the set is empty.
    */
   public static boolean hasH265Profile(CameraVideoInfo videoInfo) {
      for (RangeSpec c : (Set<RangeSpec>) videoInfo.getSupportedRanges()) {
         Integer profilePublic = c.getFormat();
         int depth = c.getDepth();
         if (profilePublic.equals(3) && depth == 10) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean supportsStreaming() {
      return this.supportsStreaming;
   }

   @Override
   public Set getSupportedCapabilities() {
      // Returns the key view of profilesByCapability itself, not a copy.
      return this.profilesByCapability.keySet();
   }

   @Override
   public List getProfiles(RangeSpec capabilities) {
      QualityCapabilities profileRules = this.getCachedCapabilities(capabilities);
      if (profileRules == null) {
         // An unsupported spec gives a new empty list rather than null.
         return new ArrayList<>();
      }
      return profileRules.getSupportedQualities();
   }

   @Override
   public ProfileSet findProfileSet(Size captureSize, RangeSpec capabilities) {
      QualityCapabilities profileRules = this.getCachedCapabilities(capabilities);
      return profileRules == null ? null : profileRules.findProfiles(captureSize);
   }

   @Override
   public VideoQuality getQuality(Size captureSize, RangeSpec capabilities) {
      QualityCapabilities profileRules = this.getCachedCapabilities(capabilities);
      // VideoQuality.NONE marks an unsupported spec here, while the other lookups return null
      // instead.
      return profileRules == null ? VideoQuality.NONE : profileRules.findQuality(captureSize);
   }

   @Override
   public ProfileSet findProfileSetForQuality(VideoQuality quality, RangeSpec capabilities) {
      QualityCapabilities encoderProfilesProxy = this.getCachedCapabilities(capabilities);
      return encoderProfilesProxy == null ? null : encoderProfilesProxy.getProfiles(quality);
   }

   public final QualityCapabilities buildCapabilities(RangeSpec capabilities) {
      // A new QualityCapabilities is built only for a spec that RangeMatching accepts against the
      // supported set; otherwise the result is null.
      if (!RangeMatching.isSupported(capabilities, this.getSupportedCapabilities())) {
         return null;
      } else {
         RangeFilteredProfileSource capSource = new RangeFilteredProfileSource(this.videoSource, capabilities);
         return new QualityCapabilities(capSource);
      }
   }

   public final QualityCapabilities getCachedCapabilities(RangeSpec capabilities) {
      // Fully specified specs never reach buildCapabilities or the memo, so a spec missing from
      // profilesByCapability simply yields null. Other specs are built once, and a null result is
      // stored too, so a repeated miss skips RangeMatching.
      if (capabilities.isFullySpecified()) {
         return (QualityCapabilities) this.profilesByCapability.get(capabilities);
      } else if (this.cachedCapabilities.containsKey(capabilities)) {
         return (QualityCapabilities) this.cachedCapabilities.get(capabilities);
      } else {
         QualityCapabilities info = this.buildCapabilities(capabilities);
         this.cachedCapabilities.put(capabilities, info);
         return info;
      }
   }
}
