/*
 * Sets up a package-fragment source over stream data: the constructor combines its arguments with
 * fixed defaults into one LoaderComponents and registers it through setComponents, and
 * findFragment turns each package name the finder can locate into a StreamFragment backed by the
 * shared storage and module.
 */
package unnamed

internal class StreamDocumentSource(
    storage: Storage,
    finder: DataFinder,
    module: ModuleContext,
    missingClasses: MissingClasses,
    partsProvider: ClassPartsProvider,
    declarationFilter: DeclarationFilter,
    loaderConfig: LoaderConfig,
    typeChecker: TypeChecker,
    conversionResolver: ConversionResolver
) : StreamSourceBase(storage, finder, module) {

    init {
        // The base constructor has already run with storage, finder and module, so this can be
        // handed to the class finder and the components while init is still running.
        val srcMapper = ClassDataFinder(this)
        val linkResolver = AnnotationLoader(module, missingClasses, SerializerProtocols.builtIns)
        val imageFactory = ClassifierSettings.Default
        val rendererItemFactory = ErrorSink.NONE
        val urlFactory = LookupLog.Noop
        val annotation = FlexibleTypes.Unsupported
        val components = listOf(BuiltInClassFactory(storage, module), PlatformClassFactory(storage, module))
        val autolink = PipelineHandler.DEFAULT.instance()
        val imagesEnabled = SerializerProtocols.builtIns.extensions()
        val materials = EntriesSupport.Default
        setComponents(
            LoaderComponents(
            storage,
            module,
            loaderConfig,
            srcMapper,
            linkResolver,
            this,
            imageFactory,
            rendererItemFactory,
            urlFactory,
            annotation,
            components,
            missingClasses,
            autolink,
            partsProvider,
            declarationFilter,
            autolinkHosts = imagesEnabled,
            dontResetSeed = typeChecker,
            recyclerPool = conversionResolver,
            glideRegistry = materials
        )
        )
    }

    /**
     * Yields null when the finder has no stream for the name; otherwise builds a new fragment on
     * every call, with no caching here.
     */
    override fun findFragment(name: PackageName): PackageFragment? {
        return finder().findStream(name)?.let { provider ->
            StreamFragment.create(name, storage(), module(), provider, false)
        }
    }

    companion object
}
