/*
 * Wraps a native address in a JNA pointer type whose free method hands that address to
 * Native.free.
 */
package net.alvetra.trixnity.olm

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.PointerType

class OlmUtilityPointer : PointerType {
    constructor(address: Pointer) : super(address)
    constructor() : super()

    fun free() {
        Native.free(Pointer.nativeValue(this.pointer))
    }
}
