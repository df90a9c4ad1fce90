/*
 * Builds the deserialization components for one module and, through createModuleData, assembles a
 * standalone runtime module around them. The constructor passes its arguments on to
 * DeserializationComponents and fills the remaining slots with fixed defaults. createModuleData
 * creates one storage manager, built-ins and module descriptor, then wires the class finder,
 * resolvers and package providers. Several of these objects need each other, so it links them with
 * setter calls after construction and initializes the module only at the end.
 */
package unnamed

class ComponentContainer(
    storageManager: StorageManager,
    moduleDescriptor: ModuleDescriptor,
    configuration: DeserializationConfiguration,
    classDataFinder: ClassDataFinder,
    annotationLoader: AnnotationLoader,
    packageFragmentProvider: JavaPackageFragmentProvider,
    notFoundClasses: NotFoundClasses,
    errorReporter: ErrorReporter,
    lookupTracker: LookupTracker,
    contractDeserializer: ContractDeserializer,
    typeChecker: TypeChecker,
    typeAttributeTranslators: TypeAttributeTranslators
) {
    val components: DeserializationComponents

    init {
        // Safe cast: when the module's built-ins are not JvmBuiltIns this is null, and both
        // customizer slots below fall back to their Default objects.
        val builtIns = moduleDescriptor.builtIns as? JvmBuiltIns
        components = DeserializationComponents(
            storageManager,
            moduleDescriptor,
            configuration,
            classDataFinder,
            annotationLoader,
            packageFragmentProvider,
            LocalClassifierTypeSettings.Default,
            errorReporter,
            lookupTracker,
            FlexibleTypeDeserializer,
            emptyList(),
            notFoundClasses,
            contractDeserializer,
            builtIns?.customizer ?: AdditionalClassPartsProvider.Default,
            builtIns?.customizer ?: PlatformDependentDeclarationFilter.Default,
            ProtoBufExtensions.registry,
            typeChecker,
            SamConversionResolver(storageManager, emptyList()),
            typeAttributeTranslators.translators,
            JvmDeserializationSupport
        )
    }

    companion object {
        fun createModuleData(
            kotlinClassFinder: KotlinClassFinder,
            builtInsClassFinder: KotlinClassFinder,
            javaClassFinder: JavaClassFinder,
            moduleName: String,
            errorReporter: ErrorReporter,
            sourceElementFactory: SourceElementFactory
        ): ModuleData {
            // This storage manager is shared by the built-ins, the module and the providers
            // created below.
            val storageManager = LockBasedStorageManager("DeserializationComponentsForJava.ModuleData")
            val builtIns = JvmBuiltIns(storageManager, JvmBuiltIns.Kind.FROM_DEPENDENCIES)
            val module = ModuleDescriptorImpl(Name.special("<$moduleName>"), storageManager, builtIns)
            // The built-ins and the module refer to each other: the module is created with
            // builtIns, then registered back before initialize is called.
            builtIns.setBuiltInsModule(module)
            builtIns.initialize(module, true)
            val classDataFinder = JavaClassDataFinder()
            // Created without a resolver; it receives one only after the descriptor resolver
            // exists, because that resolver is built on the package provider that itself uses this
            // object.
            val classResolver = SingleModuleClassResolver()
            val notFoundClasses = NotFoundClasses(storageManager, module)
            val packageFragmentProvider = createJavaPackageFragmentProvider(
                javaClassFinder,
                module,
                storageManager,
                notFoundClasses,
                kotlinClassFinder,
                classDataFinder,
                errorReporter,
                sourceElementFactory,
                classResolver
            )
            val container = createComponentContainer(
                module,
                storageManager,
                notFoundClasses,
                packageFragmentProvider,
                kotlinClassFinder,
                classDataFinder,
                errorReporter,
                MetadataVersion.INSTANCE
            )
            // The finder is given the container only now, because the container was itself built
            // with this finder.
            classDataFinder.setComponents(container)
            val descriptorResolver = JavaDescriptorResolver(packageFragmentProvider, JavaResolverCache.EMPTY)
            classResolver.setResolver(descriptorResolver)
            // Built-ins fragments are read through their own class finder and reuse the built-ins
            // customizer for both the class-parts and filter slots.
            val builtInsProvider = BuiltInsPackageFragmentProvider(
                storageManager,
                builtInsClassFinder,
                module,
                notFoundClasses,
                builtIns.customizer,
                builtIns.customizer,
                DeserializationConfiguration.Default,
                TypeChecker.Default,
                SamConversionResolver(storageManager, emptyList())
            )
            // The module lists only itself as a dependency.
            module.setDependencies(module)
            module.initialize(
                CompositePackageFragmentProvider(
                    listOf(descriptorResolver.packageFragmentProvider, builtInsProvider),
                    "CompositeProvider@RuntimeModuleData for $module"
                )
            )
            // Callers receive the container together with the finder that already points at it.
            return ModuleData(container, classDataFinder)
        }

        class ModuleData(val container: ComponentContainer, val classDataFinder: JavaClassDataFinder)
    }
}
