/*
 * Singleton encoder that writes one field, errorCode, taken from an ErrorCodeHolder. The field
 * descriptor is built once in the static block, annotated at level 1.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder6 implements ObjectEncoder {
    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();
    public static final FieldDescriptor2 ERROR_CODE_DESCRIPTOR;

    static {
        FieldDescriptor2.Builder builderBuilder = FieldDescriptor2.builder("errorCode");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setLevel(1);
        ERROR_CODE_DESCRIPTOR = builderBuilder.annotation(requestBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter) obj2).writeObject(ERROR_CODE_DESCRIPTOR, ((ErrorCodeHolder) obj).getErrorCode());
    }
}
