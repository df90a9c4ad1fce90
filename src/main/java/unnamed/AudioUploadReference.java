/*
 * Adapts MediaUpdater's static audio uploader into a reusable three-argument function object. The
 * registry keeps INSTANCE, and callers reach the uploader only through the untyped invoke, which
 * casts its arguments and forwards them to upload.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class AudioUploadReference extends ReflectiveFunctionReference implements TransformFunction {

	public static final AudioUploadReference INSTANCE = new AudioUploadReference();

	public AudioUploadReference() {
		// Arity 3 matches the three parameters of invoke; the name and JVM signature passed here
		// must match the static method that upload calls.
		super(3, MediaUpdater.class, "audioRoomMessageEventContentMediaUploader",
				"audioRoomMessageEventContentMediaUploader(Lnet/alvetra/trixnity/core/model/events/MessageEventContent;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
	}

	public final Object upload(MessageEventContent audioRoomMessageEventContent, Function2 function,
			Continuation continuation) {
		return MediaUpdater.audioRoomMessageEventContentMediaUploader(audioRoomMessageEventContent, function, continuation);
	}

	@Override
	public Object invoke(Object contentBase, Object function, Object transformToken) {
		return this.upload((MessageEventContent) contentBase, (Function2) function, (Continuation) transformToken);
	}
}
