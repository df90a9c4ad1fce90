/*
 * Adapts MediaUpdater's static file uploader into a reusable three-argument function object, so
 * the registry can hold INSTANCE and call the uploader through the untyped invoke, which casts
 * each argument before delegating to upload.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class FileUploadReference extends ReflectiveFunctionReference implements TransformFunction {

	public static final FileUploadReference INSTANCE = new FileUploadReference();

	public FileUploadReference() {
		// Arity 3 matches invoke's parameter count; the name and JVM signature must stay in step
		// with the static method called by upload.
		super(3, MediaUpdater.class, "fileRoomMessageEventContentMediaUploader",
				"fileRoomMessageEventContentMediaUploader(Lnet/alvetra/trixnity/core/model/events/MessageEventContent;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
	}

	public final Object upload(MessageEventContent fileRoomMessageEventContent, Function2 function,
			Continuation continuation) {
		return MediaUpdater.fileRoomMessageEventContentMediaUploader(fileRoomMessageEventContent, function, continuation);
	}

	@Override
	public Object invoke(Object contentBase, Object function, Object transformToken) {
		return this.upload((MessageEventContent) contentBase, (Function2) function, (Continuation) transformToken);
	}
}
