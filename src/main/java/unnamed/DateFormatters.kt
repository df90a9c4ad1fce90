/*
 * Supplies a LocalizedDateFormatter through Provider2.get by reading a locale, a Logger and format
 * settings from three injected providers. Each call builds a new formatter from whatever the
 * providers return at that moment, and the companion's newInstance builds one from values already
 * in hand.
 */
package unnamed

import java.util.Locale
import javax.inject.Provider

public class DateFormatters(
    private val localeProvider: Provider<Locale>,
    private val zoneProvider: Provider<Logger>,
    private val settingsProvider: Provider<FormatSettings>,
) : Provider2<LocalizedDateFormatter> {
    /**
     * Each provider is queried once per call, in parameter order, and newInstance only passes the
     * three values on to the constructor.
     */
    override fun get(): LocalizedDateFormatter = newInstance(
        localeProvider.get(),
        zoneProvider.get(),
        settingsProvider.get(),
    )

    public companion object {
        @JvmStatic
        public fun create(
            localeProvider: Provider<Locale>,
            zoneProvider: Provider<Logger>,
            settingsProvider: Provider<FormatSettings>,
        ): DateFormatters = DateFormatters(
            localeProvider,
            zoneProvider,
            settingsProvider,
        )

        public fun newInstance(
            locale: Locale,
            zone: Logger,
            settings: FormatSettings,
        ): LocalizedDateFormatter = LocalizedDateFormatter(
            locale,
            zone,
            settings,
        )
    }
}
