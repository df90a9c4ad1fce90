/*
 * Tests a shared logger registry and a copy-on-write list. CoroutineLauncher.instance is one
 * shared object, so both sinks are uprooted in finally, even after a failed assertion, and later
 * tests never write into them. The list tests expect an iterator taken before a write to keep its
 * old contents, and remove on an empty list to return false.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineLauncherTest {
    /**
     * Each written line is recorded as "LEVEL tag message", and isLoggable gives the same answer
     * for every level and tag.
     */
    private class Sink(private val accepts: Boolean) : AbstractLogger2() {
        val lines = mutableListOf<String>()
        override fun isLoggable(level: LogLevel, tag: String?) = accepts
        override fun writeLog(level: LogLevel, tag: String?, t: Throwable?, msg: String) { lines += "$level $tag $msg" }
    }

    @Test
    fun oneAcceptingSinkSendsTheMessageToEverySink() {
        val declining = Sink(false)
        val accepting = Sink(true)
        val launcher = CoroutineLauncher.instance
        launcher.plant(declining)
        try {
            launcher.info("ignored", null, "sync")
            assertEquals(emptyList<String>(), declining.lines)
            launcher.plant(accepting)
            launcher.warn("slow", null, "sync")
        } finally {
            launcher.uproot(declining)
            launcher.uproot(accepting)
        }
        // The declining sink also gets the warning because an accepting sink was planted by then;
        // the earlier info call reached neither sink.
        assertEquals(listOf("WARNING sync slow"), declining.lines)
        assertEquals(listOf("WARNING sync slow"), accepting.lines)
    }

    @Test
    fun aWriteLeavesEarlierSnapshotsAsTheyWere() {
        val list = SnapshotList()
        SnapshotList.insertDefault(list, "a", 0, 2, null)
        // The iterator is taken before "b" is inserted, so it must still yield only "a".
        val before = list.iterator()
        list.insert("b", 0)
        assertEquals(listOf("a"), before.asSequence().toList())
        assertEquals(listOf("b", "a"), list.toList())
    }

    @Test
    fun removingFromAnEmptyListReturnsFalse() {
        assertEquals(false, SnapshotList().remove("a"))
    }
}
