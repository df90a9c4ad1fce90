package unnamed

/** Wraps an already packed value, as PackedInts.zeroValue builds it. */
fun packedIntsOf(packedValue: Long): PackedInts = PackedInts(packedValue)
