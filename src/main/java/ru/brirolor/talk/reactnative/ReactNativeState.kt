/*
 * Sealed pair of singleton states, Close and Open, so a when over it needs no else branch.
 */
package ru.brirolor.talk.reactnative

public sealed class ReactNativeState {
    public object Close : ReactNativeState()
    public object Open : ReactNativeState()
}
