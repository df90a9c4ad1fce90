package unnamed

import java.util.Objects

internal class Pipeline
private constructor(name: String, val steps: List<PipelineStep>) {
    private val log = NamedLogger(name)

    // For steps a, b, c, zipWithNext gives (a,b),(b,c); reversed links b to c before a to b. Zero
    // or one step links nothing.
    init {
        // link every step to the one that follows it
        steps
            .zipWithNext()
            .reversed()
            .forEach { step -> step.first.setNext(step.second) }
    }

    fun runSteps(): StepResult {
        log.log("LOOP")
        var hadErrorWithSkip = false
        var canPause = false
        for ((index, step) in steps.withIndex()) {
            // Only the first step is told it is first.
            if (step.shouldRun(index == 0)) {
                log.log("${step.name()} START #${step.count()} (${step.pending().size} pending)")
                val e = step.run()
                if (e != null) {
                    // Sticky: once a skip error occurs the flag stays true for the rest of the
                    // loop; other errors never set it.
                    if (hadErrorWithSkip || e.isSkip()) {
                        hadErrorWithSkip = true
                    }
                    log.log("${step.name()} FAILED #${step.count()}")
                } else {
                    log.log("${step.name()} SUCCESS #${step.count()} ${if (step.isEos()) "(eos)" else ""}")
                }
                if (canPause || step.canPause()) {
                    canPause = true
                }
            } else {
                log.log("${step.name()} SKIP #${step.count()} ${if (step.isEos()) "(eos)" else ""}")
            }
        }
        // Order matters: an empty pipeline or an end-of-stream last step finishes even when a step
        // could pause.
        return when {
            steps.isEmpty() -> StepResult.Finished(Unit)
            steps.last().isEos() -> StepResult.Finished(Unit)
            canPause -> StepResult.Paused(Unit)
            else -> StepResult.Continue(hadErrorWithSkip)
        }
    }

    fun releaseAll() {
        steps.forEach { it.element().release() }
    }

    class Builder(val items: List<PipelineElement> = emptyList()) {
        /**
         * Builders never change; each call returns a new builder with the element appended.
         */
        fun withStep(element: PipelineElement): Builder = Builder(items.plus(element))
    }

    companion object {
        /**
         * Creates an empty builder.
         */
        fun newBuilder() = Builder()

        /**
         * Builds a new pipeline from the elements of the given builder, in their order.
         *
         * @param prefix a prefix for the pipeline name to be used in the log messages
         * @param label  an optional suffix label identifying multiples pipelines for log messages
         */
        fun build(prefix: String, label: String? = null, builderFactory: () -> Builder = ::newBuilder): Pipeline {
            val items = builderFactory().items
            var index = 0
            // Step names are 1-based, e.g. "2/3 'name'" for the second of three.
            val s = items
                .map { raw ->
                    index++
                    return@map PipelineStep(
                        Objects.requireNonNull(raw),
                        "${index}/${items.size} '${raw.getName()}'")
                }
            // With prefix "Audio" and no label the name is "AudioPipeline".
            return Pipeline(prefix + "Pipeline" + (label ?: ""), s)
        }
    }
}
