/*
 * Singleton encoder whose static block creates the instance and builds field descriptors for
 * inferenceCommonLogEvent at level 1 and imageInfo at level 2.
 */
package unnamed;

public final class InferenceLogEncoder3 implements ObjectEncoder {
    public static final InferenceLogEncoder3 INSTANCE;

    static {
        InferenceLogEncoder3 inferenceLogEncoder3 = new InferenceLogEncoder3();
        INSTANCE = inferenceLogEncoder3;
        FieldDescriptor2.Builder builderBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setLevel(1);
        builderBuilder.annotation(requestBuilder.build()).build();
        FieldDescriptor2.Builder builderBuilder2 = FieldDescriptor2.builder("imageInfo");
        RequestBuilder requestBuilder2 = new RequestBuilder();
        requestBuilder2.setLevel(2);
        builderBuilder2.annotation(requestBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ValueChecks.check is applied to the value before the writer cast.
        ValueChecks.check(obj);
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
