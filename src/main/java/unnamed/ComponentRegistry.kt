/*
 * Holds ordered lists of mappers, string converters and factory creators, each keyed by a class,
 * and looks entries up by the runtime class of the data. Every lookup walks its list in
 * registration order, so an earlier matching entry wins over a later one. The two factory searches
 * return the matched index with the result, so a caller can pass that index plus one as startIndex
 * to continue past it. Builder copies an existing registry's lists, appends entries and makes a
 * new registry with build.
 */
package unnamed

class ComponentRegistry(
    val converters: List<Pair<Any, Class<*>>> = emptyList(),
    val objectMappers: List<Pair<ObjectMapper, Class<*>>> = emptyList(),
    val stringConverters: List<Pair<StringConverter, Class<*>>> = emptyList(),
    val typedFactories: List<Pair<TypedFactoryCreator, Class<*>>> = emptyList(),
    val fallbackFactories: List<FallbackCreator> = emptyList(),
) {
    /**
     * A startIndex at or past the list size returns null without calling any creator.
     */
    fun findFallback(
        data: InputSource,
        options: ImageOptions,
        scope: ResolveScope,
        startIndex: Int
    ): Pair<FallbackFactory, Int>? {
        for (i in startIndex until fallbackFactories.size) {
            val factory = fallbackFactories[i]
            val fallback = factory.create(data, options, scope)

            if (fallback != null) {
                return fallback to i
            }
        }

        return null
    }

    fun findTypedFactory(
        data: Any,
        options: ImageOptions,
        scope: ResolveScope,
        startIndex: Int
    ): Pair<TypedFactory, Int>? {
        for (i in startIndex until typedFactories.size) {
            val (creator, type) = typedFactories[i]
            // isAssignableFrom also accepts subclasses, so an entry registered for a supertype
            // matches. A creator returning null lets the loop go on to the next entry.
            if (type.isAssignableFrom(data.javaClass)) {
                val factory = creator.create(data, options, scope)

                if (factory != null) {
                    return factory to i
                }
            }
        }

        return null
    }

    /**
     * Unlike the factory searches, this always starts at the first converter and returns no index.
     */
    fun convertToString(data: Any, options: ImageOptions): String? {
        for (stringConverter in stringConverters) {
            val converter = stringConverter.component1()

            if (stringConverter.component2().isAssignableFrom(data.javaClass)) {
                val res = converter.convert(data, options)

                if (res != null) {
                    return res
                }
            }
        }

        return null
    }

    /**
     * Each mapper sees the previous result, and the class check uses that current value. For
     * example, if the first mapper turns an A into a B, a later mapper registered for B also runs.
     * A null from a mapper keeps the value unchanged.
     */
    fun mapObject(data: Any, options: ImageOptions): Any {
        return objectMappers.fold(data) { d, entry ->
            val (mapper, type: Class<*>) = entry

            if (type.isAssignableFrom(d.javaClass)) {
                mapper.map(d, options) ?: d
            } else d
        }
    }

    fun toBuilder() = Builder(this)

    class Builder() {
        val converters = arrayListOf<Pair<Any, Class<*>>>()
        val objectMappers = arrayListOf<Pair<ObjectMapper, Class<*>>>()
        val stringConverters = arrayListOf<Pair<StringConverter, Class<*>>>()
        val typedFactories = arrayListOf<Pair<TypedFactoryCreator, Class<*>>>()
        val fallbackFactories = arrayListOf<FallbackCreator>()

        // Copied entries keep their order, and anything added later goes after them, so it is
        // tried last.
        constructor(componentRegistry: ComponentRegistry): this() {
            this.converters.addAll(componentRegistry.converters)
            this.objectMappers.addAll(componentRegistry.objectMappers)
            this.stringConverters.addAll(componentRegistry.stringConverters)
            this.typedFactories.addAll(componentRegistry.typedFactories)
            this.fallbackFactories.addAll(componentRegistry.fallbackFactories)
        }

        fun addFallbackFactory(factory: FallbackCreator) = apply {
            fallbackFactories.add(factory)
        }

        fun addTypedFactory(factory: TypedFactoryCreator, c: Class<*>) = apply {
            typedFactories.add(factory to c)
        }

        fun addStringConverter(converter: StringConverter, c: Class<*>) = apply {
            stringConverters.add(converter to c)
        }

        fun addObjectMapper(mapper: ObjectMapper, c: Class<*>) = apply {
            objectMappers.add(mapper to c)
        }

        fun build(): ComponentRegistry {
            return ComponentRegistry(
                converters.unwrapList(),
                objectMappers.unwrapList(),
                stringConverters.unwrapList(),
                typedFactories.unwrapList(),
                fallbackFactories.unwrapList()
            )
        }
    }
}
