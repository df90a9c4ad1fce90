package unnamed

abstract class SequentialCollector {
    companion object {
        // Runs the next step and emits only when it succeeded; the step's result is returned either way.
        @JvmStatic
        suspend fun runSequence(sequencer: Sequencer): Result<Unit> {
            // A failed result is returned without emitting, so nothing is emitted for a failed
            // step.
            val sequencerResult = sequencer.next()
            if (sequencerResult.isSuccess) {
                sequencer.emit()
            }
            return sequencerResult
        }
    }
}
