/*
 * Contract for turning a ConversionInput into a ConversionResult in a single call.
 */
package unnamed;

public interface Converter {
    ConversionResult convert(ConversionInput data);
}
