/*
 * Lets responses declared as Optional<T> be converted: the factory looks up the client's converter
 * for T and wraps it, so each body becomes an Optional that is empty when the inner converter
 * returns null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

public final class OptionalConverterFactory extends BodyConverter.Factory {

    @Override
    public BodyConverter responseBodyConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        // Returning null declines any other type so other factories can be tried.
        if (BodyConverter.Factory.getRawType(type) != Optional.class) return null;
        // Assumes a parameterized Optional; a raw Optional type would fail this cast.
        Type innerType = BodyConverter.Factory.getParameterUpperBound(0, (ParameterizedType) type);

        BodyConverter delegate = retrofit.bodyConverterFor(innerType, annotations);
        return new OptionalConverter(delegate);
    }

    public static final class OptionalConverter implements BodyConverter {
        public final BodyConverter delegate;

        public OptionalConverter(BodyConverter delegate) {
            this.delegate = delegate;
        }

        public Optional convertBody(ResponseBody value) {
            return Optional.ofNullable(delegate.convert(value));
        }

        @Override
        public Object convert(Object value) {
            return convertBody((ResponseBody) value);
        }
    }
}
