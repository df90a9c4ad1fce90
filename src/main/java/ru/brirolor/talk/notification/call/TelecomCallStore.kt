/*
 * Turns each TelecomCallEvent into a new TelecomCallState by sending it to a matching reducer
 * function, starting from None. Each reducer takes the current state and returns the next state
 * paired with an optional effect. The store routes that effect to the async or side-effect channel
 * by its type and then returns the state.
 */
package ru.brirolor.talk.notification.call

internal class TelecomCallStore : BaseStore<TelecomCallEvent, TelecomCallState, TelecomCallSideEffect, TelecomCallAsyncEffect>() {
    override fun createInitialState(): TelecomCallState.None = TelecomCallState.None

    override fun handleEvent(event: TelecomCallEvent) {
        setState {
            // Each reducer returns the new state paired with an optional effect
            val result = when (event) {
                is TelecomCallEvent.StartCallIncoming -> callStoreStartCallIncomingReduce(this, event)
                is TelecomCallEvent.StartCallOutgoing -> callStoreStartCallOutgoingReduce(this, event)
                // Screen capture events carry no data, so only the current state is passed.
                TelecomCallEvent.StartScreenCapture -> callStoreStartSharingReduce(this)
                TelecomCallEvent.StopScreenCapture -> callStoreStopSharingReduce(this)
                is TelecomCallEvent.CancelCall -> callStoreCancelCallReduce(this)
                is TelecomCallEvent.CancelCallGoToMainPage -> callStoreCancelCallGoToMainPageReduce(this)
                is TelecomCallEvent.CancelCallByUrl -> callStoreCancelCallByUrlReduce(this, event)
                is TelecomCallEvent.RejectCall -> callStoreDeclineCallReduce(this, event)
                is TelecomCallEvent.AnswerIncomingCall -> callStoreAnswerIncomingCallReduce(this, event)
            }
            // The effect is requested inside the setState block, before the new state is returned;
            // a value of any other type is ignored.
            result.second?.let {
                when (it) {
                    is TelecomCallAsyncEffect -> setAsyncEffect { it }
                    is TelecomCallSideEffect -> setSideEffect { it }
                }
            }
            return@setState result.first
        }
    }
}
