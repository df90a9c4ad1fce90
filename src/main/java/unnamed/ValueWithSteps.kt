package unnamed

/**
 * Holds a value together with its transformation steps.
 *
 * @property value The value held by this wrapper.
 * @property firstStep The first transformation function.
 * @property secondStep An optional second transformation function.
 * @property thirdStep Always set to [identityFunction].
 */
class ValueWithSteps(
    override val value: Any?,
    override val firstStep: TransformFunction?,
    override val secondStep: TransformFunction? = null
) : StepsSource {
    /**
     * Fixed to identityFunction for every instance; callers cannot supply a third step, unlike the
     * first two.
     */
    override val thirdStep: TransformFunction = identityFunction
}
