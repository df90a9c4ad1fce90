/*
 * Maps the build flavor compiled into BuildConfig to one of four store variants, and gives each
 * variant its own store identifier string.
 */
package ru.brirolor.talk.core.config

import ru.brirolor.talk.BuildConfig

enum class AppBuildVariant {
    PlayMarket,
    AppGallery,
    Rustore,
    MDM;

    val storeKind: String
        get() {
            return when (this) {
                PlayMarket -> "googlePlay"
                AppGallery -> "appGallery"
                Rustore -> "rustore"
                MDM -> "mdm"
            }
        }

    companion object {
        val current: AppBuildVariant
            get() {
                // Read on every access of current and never cached; any flavor other than these
                // four makes error throw IllegalStateException instead of falling back to a
                // default.
                val flavor = BuildConfig.FLAVOR

                return when {
                    flavor.equals("playMarket") -> PlayMarket
                    flavor.equals("appGallery") -> AppGallery
                    flavor.equals("rustore") -> Rustore
                    flavor.equals("mdm") -> MDM
                    else -> error("Unexpected value")
                }
            }
    }
}
