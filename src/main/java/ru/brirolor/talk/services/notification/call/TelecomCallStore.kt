/*
 * Holds a single call-notification state, starting at None, and applies each TelecomCallEvent by
 * calling the matching reducer inside setState with the current state as receiver. The reducer's
 * effect is published through the async-effect or UI side-effect channel before the block returns
 * the next state.
 */
package ru.brirolor.talk.services.notification.call

class TelecomCallStore :
    BaseStore<TelecomCallEvent, TelecomCallState, TelecomCallSideEffect, TelecomCallAsyncEffect>() {
    override fun createInitialState() = TelecomCallState.None

    override fun handleEvent(event: TelecomCallEvent) {
        setState {
            val pair = when (event) {
                is TelecomCallEvent.StartCallIncoming -> callStoreStartCallIncomingReduce(this, event)
                is TelecomCallEvent.StartCallOutgoing -> callStoreStartCallOutgoingReduce(this, event)
                is TelecomCallEvent.AnswerIncomingCall -> callStoreAnswerIncomingCallReduce(this, event)
                TelecomCallEvent.StartScreenCapture -> callStoreStartSharingReduce(this)
                TelecomCallEvent.StopScreenCapture -> callStoreStopSharingReduce(this)
                is TelecomCallEvent.CancelCall -> callStoreCancelCallReduce(this)
                is TelecomCallEvent.CancelCallGoToMainPage -> callStoreCancelCallGoToMainPageReduce(this)
                is TelecomCallEvent.CancelCallByUrl -> callStoreCancelCallByUrlReduce(this, event)
                is TelecomCallEvent.RejectCall -> callStoreDeclineCallReduce(this, event)
            }

            // Publish the reducer's effect through the matching channel.
            val effect = pair.second
            // An effect of neither kind is not published.
            if (effect != null) {
                if (effect is TelecomCallAsyncEffect) {
                    setAsyncEffect { effect }
                } else if (effect is TelecomCallSideEffect) {
                    setSideEffect { effect }
                }
            }
            // Reducers are typed to return UiState. Every reducer shown yields a TelecomCallState,
            // so the cast holds for them.
            pair.first as TelecomCallState
        }
    }
}
