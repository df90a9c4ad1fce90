/*
 * Implements Component with an empty body, declaring no fields or methods.
 */
package unnamed;

public class EmptyComponent implements Component {}
