/*
 * Object encoder for an error event. Its static initializer builds field descriptors named
 * errorCode, imageInfo and isColdCall, giving each a property from RequestBuilder with levels 1, 2
 * and 3 in that order.
 */
package unnamed;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 instance = new ErrorEventEncoder3();
    static {
        FieldDescriptor2.Builder errorCodeBuilder = FieldDescriptor2.of("errorCode");
        RequestBuilder requestBuilder1 = new RequestBuilder();
        requestBuilder1.setLevel(1);
        errorCodeBuilder.withProperty(requestBuilder1.build()).build();

        FieldDescriptor2.Builder imageInfoBuilder = FieldDescriptor2.of("imageInfo");
        RequestBuilder requestBuilder3 = new RequestBuilder();
        requestBuilder3.setLevel(2);
        imageInfoBuilder.withProperty(requestBuilder3.build()).build();

        FieldDescriptor2.Builder isColdCallBuilder = FieldDescriptor2.of("isColdCall");
        RequestBuilder requestBuilder5 = new RequestBuilder();
        requestBuilder5.setLevel(3);
        isColdCallBuilder.withProperty(requestBuilder5.build()).build();
    }

    @Override
    public final void encode(Object o, Object o2) {
        // The event object must be non-null, and the second argument is taken to be a ValueWriter.
        Iterators.checkNotNull(o);
        ValueWriter valueWriter = (ValueWriter) o2;
        throw null;
    }
}
