package ru.brirolor.talk.services.notification.call

/**
 * Routes each TelecomCallEvent to a pure reducer and publishes its effect.
 */
class TelecomCallStore :
    BaseStore<TelecomCallEvent, TelecomCallState, TelecomCallSideEffect, TelecomCallAsyncEffect>() {
    override fun createInitialState() = TelecomCallState.None

    override fun handleEvent(event: TelecomCallEvent) {
        setState {
            val state = this
            val pair = when (event) {
                is TelecomCallEvent.StartCallIncoming -> callStoreStartCallIncomingReduce(state, event)
                is TelecomCallEvent.StartCallOutgoing -> callStoreStartCallOutgoingReduce(state, event)
                is TelecomCallEvent.AnswerIncomingCall -> callStoreAnswerIncomingCallReduce(state, event)
                TelecomCallEvent.StartScreenCapture -> callStoreStartSharingReduce(state)
                TelecomCallEvent.StopScreenCapture -> callStoreStopSharingReduce(state)
                is TelecomCallEvent.CancelCall -> callStoreCancelCallReduce(state)
                is TelecomCallEvent.CancelCallGoToMainPage -> callStoreCancelCallGoToMainPageReduce(state)
                is TelecomCallEvent.CancelCallByUrl -> callStoreCancelCallByUrlReduce(state, event)
                is TelecomCallEvent.RejectCall -> callStoreDeclineCallReduce(state, event)
            }

            // Publish the reducer's effect through the matching channel.
            val effect = pair.second
            // A null effect leaves both channels untouched.
            if (effect != null) {
                // Reducers return the generic SideEffect type, so the runtime type picks the
                // channel; an effect of any other type is silently dropped.
                if (effect is TelecomCallAsyncEffect) {
                    setAsyncEffect { effect }
                } else if (effect is TelecomCallSideEffect) {
                    setSideEffect { effect }
                }
            }
            // Every reducer returns a TelecomCallState, so this cast holds for all branches.
            pair.first as TelecomCallState
        }
    }
}
