package unnamed

import io.ktor.client.plugins.internal.SaveBodyAbandonedReadException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lets the [source] channel be read more than once: the first [read] streams it through while its bytes are saved,
 * later reads wait for the saved copy.
 */
internal class BodyHolder(val source: ReadChannel) {

	/**
	 * One request is shared by all readers of this holder; its sink completes with the whole body
	 * once the source is drained.
	 */
	inner class BodyRequest(val sink: DeferredValue<ByteArray> = newDeferredValue()) {

		/**
		 * Lazy, so the copy job starts only when the first reader calls start or someone calls
		 * awaitBody.
		 */
		val writerJob: WriterJob by lazy { receiveBody() }

		suspend fun awaitBody(): ByteArray {
			// The first reader is given up on once someone waits for the saved copy.
			if (!writerJob.isFinished()) {
				writerJob.channel().cancel(SaveBodyAbandonedReadException())
			}
			return sink.await()
		}

		fun start(): ReadChannel = writerJob.channel()

		fun receiveBody(): WriterJob = DetachedScope.launchWriter(Dispatching.unconfined()) {
			val body = newBytesBuilder()
			try {
				while (!source.isClosedForRead()) {
					if (source.availableForRead() == 0) {
						source.awaitContent()
					}
					// Takes every byte available right now; peek() lets the first reader get the
					// bytes while the packet is still kept for the saved copy.
					val packet = source.readPacket(source.availableForRead())
					try {
						if (!channel().isClosedForWrite()) {
							channel().writePacket(packet.peek())
							channel().flush()
						}
					} catch (ignored: Exception) {
						// A failing first reader does not stop the copy.
					}
					body.appendPacket(packet)
				}
				// A source that closed with a cause fails the sink rather than completing it with
				// a partial body.
				source.closedCause()?.let { throw it }
				sink.complete(body.buildPacket().readBytes())
			} catch (cause: Throwable) {
				body.close()
				sink.completeExceptionally(cause)
				throw cause
			}
		}
	}

	@Volatile
	private var content: Any? = null

	fun read(): ReadChannel {
		if (source.closedCause() != null) {
			throw source.closedCause()!!
		}

		var task: Any? = content
		if (task == null) {
			val body = BodyRequest()
			task = body
			// Only the caller that wins this compare-and-set gets the live stream.
			if (contentUpdater.compareAndSet(this, null, body)) {
				return body.start()
			}
			// Lost the race, so content now holds the winning request.
			task = content!!
		}

		// Later readers get the saved bytes once complete.
		return DetachedScope.launchWriter {
			val body = (task as BodyRequest).awaitBody()
			channel().writeFully(body)
		}.channel()
	}

	companion object {
		@JvmField
		val contentUpdater: AtomicReferenceFieldUpdater<BodyHolder, Any> =
			AtomicReferenceFieldUpdater.newUpdater(
				BodyHolder::class.java,
				Any::class.java,
				"content"
			)
	}
}
