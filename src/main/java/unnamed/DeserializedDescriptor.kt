/*
 * A function declaration backed by a serialized FunctionProto. It keeps that proto with its name
 * resolver, type table, version requirement table and source element, alongside what
 * BaseSimpleFunction holds. newCopy builds a new instance that reuses these five values and takes
 * the rest from its arguments.
 */
package unnamed

/**
 * A null overrides argument is replaced by NoOverrides.DEFAULT, so the base class never receives
 * null.
 */
class DeserializedDescriptor(
    owner: KotlinType2,
    original: SimpleFunctionDecl?,
    annotations: Annotations,
    name: Identifier,
    configuration: CopyConfiguration.CopyBuilder,
    override val proto: FunctionProto,
    override val nameResolver: StringTable2,
    override val typeTable: NavigationState,
    val versionRequirementTable: ColorSet,
    override val sourceElement: ContainerSource?,
    overrides: NoOverrides? = null
) : BaseSimpleFunction(owner, original, annotations, name, configuration, overrides ?: NoOverrides.DEFAULT), MemberDescriptorMarker {

    /**
     * modality becomes the copy's original, visibility its configuration, kind its annotations and
     * source its overrides; a null newName keeps getName().
     */
    override fun newCopy(
        owner: KotlinType2,
        modality: FunctionDescriptor?,
        visibility: CopyConfiguration.CopyBuilder,
        newName: Identifier?,
        kind: Annotations,
        source: NoOverrides
    ): BaseFunction {
        // Throws ClassCastException if modality is non-null and not a SimpleFunctionDecl; null
        // means the copy has no original.
        val original = modality as SimpleFunctionDecl?

        return DeserializedDescriptor(
            owner = owner,
            original = original,
            annotations = kind,
            name = newName ?: getName(),
            configuration = visibility,
            proto = this.proto,
            nameResolver = this.nameResolver,
            typeTable = this.typeTable,
            versionRequirementTable = this.versionRequirementTable,
            sourceElement = this.sourceElement,
            overrides = source
        ).also {
            // Runs on the finished copy, handing it this instance's copyState() value.
            it.setCopyState(this.copyState())
        }
    }
}
