/*
 * Builds a ConfigHolder by applying a lambda to a fresh ConfigBuilderImpl, whose add appends each
 * value to its ConfigValues, and then wrapping builder.toConfig().
 */
package unnamed

class ConfigHolder(override val config: ClientConfig2Config) : ConfigElement() {

    companion object {

        fun build(config: ConfigBuilderImpl.() -> Unit): ConfigSource {
            val builder = ConfigBuilderImpl(ConfigValues()).apply(config)
            return ConfigHolder(builder.toConfig())
        }
    }

    override val disabledFeatures: FeatureSet
        get() = defaultFeatureSet()

    /**
     * Any FeatureSource that is not a FeatureSet fails the cast with a ClassCastException.
     */
    override fun read(source: FeatureSource): Any? = featureOf(source as FeatureSet)

    fun featureOf(features: FeatureSet): Feature = features.current()

    class ConfigBuilderImpl(override val values: ConfigValues) : ConfigBuilder, EntryBuilder {

        override fun add(value: ConfigValue) {
            values.append(value)
        }

        override fun newBuilder() = ConfigBuilderImpl(ConfigValues())
    }
}
