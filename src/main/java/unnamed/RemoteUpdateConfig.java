/*
 * Supplies a fetch interval and seven key strings that name remote config entries for supported
 * and recommended updates. Two fixed instances are built once in the holder's static block:
 * production with a 12 hour interval and plain keys, and staging with a 3 minute interval and keys
 * prefixed with staging_. Callers reach them through COMPANION or the holder's static fields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface RemoteUpdateConfig {
    /**
     * Holder for the two ready-made configurations; its static initializer creates INSTANCE first,
     * then PRODUCTION, then STAGING.
     */
    final class RemoteConfigSource {
        public static final RemoteUpdateConfig PRODUCTION;
        public static final RemoteUpdateConfig STAGING;
        public static final RemoteConfigSource INSTANCE;

        static {
            RemoteConfigSource remoteConfigSource = new RemoteConfigSource();
            INSTANCE = remoteConfigSource;
            PRODUCTION = new RemoteUpdateConfig() {
                // Production uses a 12 hour interval, built as a count and a TimeUnit.
                public final TimeInterval fetchInterval = new TimeInterval(12, TimeUnit.HOURS);
                public final String supportedUpdateKey = "droid_version_supported";
                // The production title and text keys for the supported update use the force_update
                // wording, while the staging ones use supported_update. Code that reads these
                // entries must match each environment's names.
                public final String supportedUpdateTitleKey = "droid_force_update_title";
                public final String supportedUpdateTextKey = "droid_force_update_text";
                public final String recommendedUpdateKey = "droid_version_recommended";
                public final String recommendedUpdateTitleKey = "droid_recommended_update_title";
                public final String recommendedUpdateTextKey = "droid_recommended_update_text";
                // The value is a key name in the same form as the other keys, and
                // getForceUpdateUrl returns it unchanged.
                public final String forceUpdateUrl = "droid_force_update_url";

                @Override
                public TimeInterval getFetchInterval() {
                    return this.fetchInterval;
                }

                @Override
                public String getForceUpdateUrl() {
                    return this.forceUpdateUrl;
                }

                @Override
                public String getRecommendedUpdateKey() {
                    return this.recommendedUpdateKey;
                }

                @Override
                public String getRecommendedUpdateTextKey() {
                    return this.recommendedUpdateTextKey;
                }

                @Override
                public String getRecommendedUpdateTitleKey() {
                    return this.recommendedUpdateTitleKey;
                }

                @Override
                public String getSupportedUpdateKey() {
                    return this.supportedUpdateKey;
                }


                @Override
                public String getSupportedUpdateTextKey() {
                    return this.supportedUpdateTextKey;
                }

                @Override
                public String getSupportedUpdateTitleKey() {
                    return this.supportedUpdateTitleKey;
                }
            };

            STAGING = new RemoteUpdateConfig() {
                // Staging uses a 3 minute interval.
                public final TimeInterval fetchInterval = new TimeInterval(3, TimeUnit.MINUTES);
                // Every staging key is the production key with staging_ in front, except the
                // supported update's title and text keys, which also swap force_update for
                // supported_update.
                public final String supportedUpdateKey = "staging_droid_version_supported";
                public final String supportedUpdateTitleKey = "staging_droid_supported_update_title";
                public final String supportedUpdateTextKey = "staging_droid_supported_update_text";
                public final String recommendedUpdateKey = "staging_droid_version_recommended";
                public final String recommendedUpdateTitleKey = "staging_droid_recommended_update_title";
                public final String recommendedUpdateTextKey = "staging_droid_recommended_update_text";
                public final String forceUpdateUrl = "staging_droid_force_update_url";

                @Override
                public TimeInterval getFetchInterval() {
                    return this.fetchInterval;
                }

                @Override
                public String getForceUpdateUrl() {
                    return this.forceUpdateUrl;
                }

                @Override
                public String getRecommendedUpdateKey() {
                    return this.recommendedUpdateKey;
                }

                @Override
                public String getRecommendedUpdateTextKey() {
                    return this.recommendedUpdateTextKey;
                }

                @Override
                public String getRecommendedUpdateTitleKey() {
                    return this.recommendedUpdateTitleKey;
                }

                @Override
                public String getSupportedUpdateKey() {
                    return this.supportedUpdateKey;
                }


                @Override
                public String getSupportedUpdateTextKey() {
                    return this.supportedUpdateTextKey;
                }

                @Override
                public String getSupportedUpdateTitleKey() {
                    return this.supportedUpdateTitleKey;
                }
            };
        }

        /**
         * Only staging has an instance getter; production is reached through the PRODUCTION static
         * field.
         */
        public final RemoteUpdateConfig getStaging() {
            return STAGING;
        }
    }

    /**
     * Interval between remote config fetches: 12 hours in production and 3 minutes in staging.
     */
    TimeInterval getFetchInterval();

    /**
     * In both instances this returns a key name, not a link.
     */
    String getForceUpdateUrl();

    String getRecommendedUpdateKey();

    String getRecommendedUpdateTextKey();

    String getRecommendedUpdateTitleKey();

    String getSupportedUpdateKey();

    String getSupportedUpdateTextKey();

    String getSupportedUpdateTitleKey();

    /**
     * Interface constant that aliases the holder singleton, so callers can write
     * COMPANION.getStaging().
     */
    RemoteConfigSource COMPANION = RemoteConfigSource.INSTANCE;
}
