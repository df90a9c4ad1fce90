/*
 * Wraps a ProfilesProvider and answers profile queries per quality index, filling in video
 * profiles for requested dynamic ranges that the wrapped provider does not report. hasProfile and
 * getAll both go through resolveForIndex, which caches one result per index. When an index matches
 * a configured quality and its profiles lack a range, buildProfile makes profiles from per-range
 * resolvers at the first usable resolution, and mergeProfiles appends them. Both caches are plain
 * HashMaps filled lazily on first query.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class ResolutionSelector implements ProfilesProvider {

    /**
     * Index to resolved profiles. A null result is stored too, and containsKey later finds it, so
     * a missing index is looked up only once.
     */
    public final Map resolvedCache = new HashMap();

    public final ProfilesProvider cameraInfo;

    public final Set configs;

    public final Set dynamicRanges;

    public final Set supportedSizes;

    public final Mapper profileValidator;

    /**
     * One ProfileResolver per DynamicRange, created on first use by getOrCreateCandidate.
     */
    public final Map rangeCache = new HashMap();

    public ResolutionSelector(ProfilesProvider provider, Collection qualities, Collection ranges, Collection sizes, Mapper validator) {
        // Ranges are checked before any field is set. The collections are then copied into
        // HashSets, so duplicates collapse and later changes to the caller's collections have no
        // effect.
        checkFullySpecified(ranges);
        this.cameraInfo = provider;
        this.configs = new HashSet(qualities);
        this.dynamicRanges = new HashSet(ranges);
        this.supportedSizes = new HashSet(sizes);
        this.profileValidator = validator;
    }

    public static void checkFullySpecified(Collection collection) {
        for (DynamicRange range : (Collection<DynamicRange>) collection) {
            // Reports the first range that is not fully specified and stops checking there.
            if (!range.isFullySpecified()) {
                Failures.invalidArgument("Contains non-fully specified DynamicRange: ", range);
                break;
            }
        }
    }

    private RecorderProfiles resolveForIndex(int index) {
        if (this.resolvedCache.containsKey(index)) {
            return (RecorderProfiles) this.resolvedCache.get(index);
        }
        RecorderProfiles profiles = this.cameraInfo.getAll(index);
        VideoQuality.Definition definition = findConfigById(index);
        // For example, if the provider reports only SDR while dynamicRanges is {SDR, HLG},
        // isFullySupported is false, and an HLG profile built by buildProfile is merged in.
        if (definition != null && !isFullySupported(profiles)) {
            profiles = mergeProfiles(profiles, buildProfile(definition));
        }
        this.resolvedCache.put(index, profiles);
        return profiles;
    }

    public static boolean containsRange(RecorderProfiles profiles, DynamicRange range) {
        if (profiles == null) {
            return false;
        }
        for (RecorderProfiles.VideoProfile videoProfile : (List<RecorderProfiles.VideoProfile>) profiles.getVideoProfiles()) {
            if (DynamicRanges.matches(videoProfile, range)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Duration, file format and audio profiles come from first when it exists, otherwise from
     * second. Video profiles are first's followed by second's. Two nulls give null.
     */
    public static RecorderProfiles mergeProfiles(RecorderProfiles first, RecorderProfiles second) {
        if (first == null && second == null) {
            return null;
        }
        int duration = first != null ? first.getDefaultDuration() : second.getDefaultDuration();
        int fileFormat = first != null ? first.getFileFormat() : second.getFileFormat();
        List audioProfiles = first != null ? first.getAudioProfiles() : second.getAudioProfiles();
        ArrayList videoProfiles = new ArrayList();
        if (first != null) {
            videoProfiles.addAll(first.getVideoProfiles());
        }
        if (second != null) {
            videoProfiles.addAll(second.getVideoProfiles());
        }
        return RecorderProfiles.Impl.create(duration, fileFormat, audioProfiles, videoProfiles);
    }

    @Override
    public boolean hasProfile(int index) {
        return resolveForIndex(index) != null;
    }

    @Override
    public RecorderProfiles getAll(int index) {
        return resolveForIndex(index);
    }

    // builds profiles for the dynamic ranges the camera does not report, from the first supported size that yields any
    public final RecorderProfiles buildProfile(VideoQuality.Definition definition) {
        ResolvedProfile format;
        // Precondition: the definition must be one of the configured qualities. findConfigById
        // only returns such definitions.
        Checks.require(this.configs.contains(definition));
        RecorderProfiles profiles = this.cameraInfo.getAll(definition.getId());
        // Resolutions are tried in the definition's order, and the first supported size that
        // yields any candidate decides the result.
        for (Size size : (List<Size>) definition.getResolutions()) {
            if (this.supportedSizes.contains(size)) {
                TreeMap treeMap = new TreeMap(new SizeComparator());
                ArrayList arrayList = new ArrayList();
                for (DynamicRange range : (Set<DynamicRange>) this.dynamicRanges) {
                    // Ranges the provider already reports are skipped, and so are ranges whose
                    // resolver finds nothing for this size.
                    if (!containsRange(profiles, range) && (format = getOrCreateCandidate(range).find(size)) != null) {
                        RecorderProfiles.VideoProfile videoProfile = format.getVideoProfile();
                        SizeCapabilities sizeCapabilities = (SizeCapabilities) this.profileValidator.apply(VideoSpecs.from(videoProfile));
                        // A candidate is kept only if the validator maps its spec to capabilities
                        // that accept the target width and height.
                        if (sizeCapabilities != null && sizeCapabilities.isSizeSupported(size.getWidth(), size.getHeight())) {
                            treeMap.put(new Size(videoProfile.getWidth(), videoProfile.getHeight()), format);
                            arrayList.add(ProfileScaling.scaleTo(videoProfile, size, sizeCapabilities.getWidthRange()));
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    // The map and list grow together, so the map is not empty here. The candidate
                    // whose own size is nearest the target supplies duration, format and audio,
                    // and the list keeps the scaled video profiles.
                    RecorderProfiles nearest = (RecorderProfiles) Objects.requireNonNull((RecorderProfiles) SizeLookup.nearest(size, treeMap));
                    return RecorderProfiles.Impl.create(nearest.getDefaultDuration(), nearest.getFileFormat(), nearest.getAudioProfiles(), arrayList);
                }
            }
        }
        // Null when no supported size yields a candidate; mergeProfiles then returns only the
        // provider's profiles.
        return null;
    }

    public final VideoQuality.Definition findConfigById(int index) {
        for (VideoQuality quality : (Set<VideoQuality>) this.configs) {
            // Every configured quality must be a Definition, or this cast fails. The first one
            // whose id matches is returned.
            VideoQuality.Definition definition = (VideoQuality.Definition) quality;
            if (definition.getId() == index) {
                return definition;
            }
        }
        return null;
    }

    public final ProfileResolver getOrCreateCandidate(DynamicRange range) {
        if (this.rangeCache.containsKey(range)) {
            // Stored resolvers are never null, so this lookup always returns one.
            return (ProfileResolver) Objects.requireNonNull((ProfileResolver) this.rangeCache.get(range));
        }
        ProfileResolver resolver = new ProfileResolver(new DynamicRangeProfiles(this.cameraInfo, range));
        this.rangeCache.put(range, resolver);
        return resolver;
    }

    public final boolean isFullySupported(RecorderProfiles profiles) {
        if (profiles == null) {
            return false;
        }
        // Null profiles count as unsupported. With an empty dynamicRanges set, any non-null
        // profiles pass.
        for (DynamicRange range : (Set<DynamicRange>) this.dynamicRanges) {
            if (!containsRange(profiles, range)) {
                return false;
            }
        }
        return true;
    }
}
