/*
 * Presents an owner's raw annotations as resolved ones, mapping each through AnnotationMapper and
 * caching the result per annotation in a memo built from the context's cache factory. Path lookup
 * tries the cached mapping of the owner's own annotation first and falls back to
 * AnnotationMapper.findMappedAnnotation. Iteration yields the mapped annotations plus the mapped
 * implicit marker.
 */
package unnamed

class AnnotationSet(
    val context: ResolutionContext,
    private val annotatedOwner: AnnotationOwner,
    private val acceptDefaults: Boolean = false
) : AnnotationCollection {
    private val memoizedMapping: MemoizedNullableFunction<Annotation2, ResolvedAnnotation> =
        context.services().cacheFactory().memoizeNullable { annotation ->
            AnnotationMapper.mapAnnotation(annotation, context, acceptDefaults)
        }

    override fun findAnnotation(path: PathNode): ResolvedAnnotation? {
        val annotation = annotatedOwner.lookupAnnotation(path)
        if (annotation != null) {
            val mapped = this.memoizedMapping.invoke(annotation)
            if (mapped != null) {
                return mapped
            }
        }
        return AnnotationMapper.findMappedAnnotation(path, annotatedOwner, context)
    }

    override fun isEmpty(): Boolean {
        // The implicit marker counts as content, since iterator also appends its mapped form.
        return annotatedOwner.getAnnotations().isEmpty() && !annotatedOwner.hasImplicitMarker()
    }

    override fun iterator(): Iterator<ResolvedAnnotation> {
        val transformedAnnotations = annotatedOwner.getAnnotations().asSequence().map(memoizedMapping)
        val resolvedNullable = AnnotationMapper.findMappedAnnotation(StandardPaths.Defaults.implicitMarker, annotatedOwner, context)
        // plus appends one nullable element; filterNotNull then drops annotations that mapped to
        // null and an absent marker.
        return transformedAnnotations.plus(resolvedNullable).filterNotNull().iterator()
    }
}
