/*
 * Serializes collections element by element with one element serializer: serialize writes the size
 * from collectionSize and then that many elements from collectionIterator, while reading decodes
 * each index and passes the value to the subclass's insertElement.
 */
package unnamed

internal sealed class CollectionSerializer(private val elementSerializer: KSerializer<Any>) : AbstractCollectionSerializer() {
    public final override fun readAllElements(
            decoder: CompositeDecoder,
            builder: Any,
            startIndex: Int,
            size: Int
    ) {
        // Bulk reading needs a known size, and a negative size fails; with startIndex 2 and size
        // 3, indexes 2, 3 and 4 are read.
        if (size >= 0) {
            for (index in 0 until size) {
                readElement(decoder, startIndex + index, builder, false)
            }

            return
        } else {
            Errors2.fail("Size must be known in advance when using READ_ALL")
        }
    }

    public override fun readElement(
            decoder: CompositeDecoder,
            index: Int,
            builder: Any,
            checkIndex: Boolean
    ) {
        this.insertElement(
            builder,
            index,
            decoder.decodeSerializableElement(descriptor, index, this.elementSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val size = collectionSize(value)
        val compositeEncoder = encoder.beginCollection(descriptor, size)

        val iterator = collectionIterator(value)
        // The loop relies on collectionSize: the iterator must yield at least size elements, or
        // next() throws.
        for (index in 0 until size) {
            compositeEncoder.encodeSerializableElement(descriptor, index, this.elementSerializer, iterator.next())
        }

        compositeEncoder.endStructure(descriptor)
    }

    abstract override val descriptor: SerialDescriptor

    abstract fun insertElement(builder: Any, index: Int, element: Any)
}
