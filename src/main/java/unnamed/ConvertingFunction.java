/*
 * Adapts a Converter into a one-argument Kotlin function. Each invoke passes the converter and the
 * value to Converters.convert.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ConvertingFunction implements Function1 {
    public final Converter delegate;

    public ConvertingFunction(Converter converter) {
        this.delegate = converter;
    }

    @Override
    public Object invoke(Object value) {
        return Converters.convert(this.delegate, value);
    }
}
