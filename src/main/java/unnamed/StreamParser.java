/*
 * Reads an AppVersion from the stream. For version 1 or later, it then parses a message using a
 * registry filled by ProtoExtensions.registerAll. The result pairs the message, or null for older
 * versions, with the version. The stream is closed on both the success path and the failure path.
 */
package unnamed;

import java.io.InputStream;

public abstract class StreamParser {
    public static final KeyedValue parseStream(InputStream inputStream) {
        inputStream.getClass();
        KeyedValue keyedValue;
        try {
            AppVersion appVersion = AppVersion.Companion.readFrom(inputStream);
            MessageParser message;
            if (appVersion.isAtLeastV1()) {
                RetryPolicy3 registry = RetryPolicy3.newInstance();
                ProtoExtensions.registerAll(registry);
                message = MessageParser.parseFrom(inputStream, registry);
            } else {
                message = null;
            }
            keyedValue = ImageSizeUtils.pairOf(message, appVersion);
        } catch (Throwable th) {
            // close the stream with the failure attached, then rethrow it
            try {
                throw th;
            } finally {
                CloseableKt.closeWithSuppression(inputStream, th);
            }
        }
        // On success, the stream is closed with no failure attached.
        CloseableKt.closeWithSuppression(inputStream, null);
        return keyedValue;
    }
}
