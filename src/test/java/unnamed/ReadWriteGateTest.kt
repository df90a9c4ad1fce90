/*
 * Tests ReadWriteGate built around two mutable lists. A write should be visible to a later read,
 * both buffer slots should end up equal, and a read whose block returns the slot itself should be
 * rejected with IllegalArgumentException.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadWriteGateTest {
    @Test
    fun aWriteReachesBothSlotsAndAReaderMayNotLeakItsSlot() = runBlocking {
        val gate = ReadWriteGate { mutableListOf<String>() }
        @Suppress("UNCHECKED_CAST")
        gate.write { (it as MutableList<String>).add("a"); Unit }
        assertEquals(listOf("a"), gate.read { (it as List<*>).toList() })
        // Equal lists in both slots show that the write reached both.
        assertEquals(gate.selectBuffer(true), gate.selectBuffer(false))
        // The block returns the slot unchanged, which the gate refuses.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { gate.read { it } } }
        Unit
    }
}
