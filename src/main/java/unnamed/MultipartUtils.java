/*
 * Helpers for writing multipart bodies: a cached CRLF byte array, a random boundary builder, and a
 * suspending write of a MediaItem into a Buffer3 through ChannelWrite.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MultipartUtils {

	/**
	 * Encoded once when the class initializes, and shared by every caller of getCrlf.
	 */
	public static final byte[] crlfBytes = Utf8Encoding.encodeToByteArray("\r\n", null, 1, null);

	public static final Object sendPart(MediaItem mediaItem, Buffer3 buffer3, Continuation continuation) {
		return sendPartSuspending(mediaItem, buffer3, continuation);
	}

	public static final String createBoundary() {
		return randomBoundaryString();
	}

	public static final byte[] getCrlf() {
		return crlfBytes;
	}

	// Returns the suspension marker while suspended, otherwise Unit
	public static final Object sendPartSuspending(MediaItem mediaItem, Buffer3 buffer3, Continuation continuation) {
		Object result = ChannelWrite.write(buffer3, mediaItem, continuation);
		// Any non-suspended result from ChannelWrite.write is replaced by Unit, so callers see
		// either the suspension marker or Unit.
		return result == CoroutineIntrinsics.coroutineSuspended() ? result : Unit.INSTANCE;
	}

	/**
	 * Joins 32 random ints, each written in base 16, then passes the string to StringOps.truncate
	 * with a limit of 70. Each piece's length depends on its value, so the string before
	 * truncation varies in length.
	 */
	public static final String randomBoundaryString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 32; i++) {
			String num = Integer.toString(StringTable.DEFAULT.nextInt(), CharClassifier.checkRadix(16));
			num.getClass();
			sb.append(num);
		}
		return StringOps.truncate(sb.toString(), 70);
	}
}
