package unnamed;

/**
 * Factory for getting a {@link BarcodeScanner}.
 */
public abstract class BarcodeScannerFactory {
  /**
   * Gets an instance of {@link BarcodeScanner}.
   *
   * @param options Options specifying settings for the BarcodeScanner.
   */
  public static BarcodeScanner getScanner(BarcodeScannerOptionsBase options) {
    // Null options fail here with this message, before any provider lookup.
    Checks.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
    return ((BarcodeScannerProvider) ServiceProvider.getInstance().get(BarcodeScannerProvider.class)).create(options);
  }
}
