/*
 * Four-value status enum; ordinals follow declaration order, from LOADING at 0 to DATA at 3.
 */
package ru.brirolor.talk.messenger.entryPoint.di

enum class State {
    LOADING,
    ERROR,
    CRITICAL,
    DATA
}
