/*
 * Declares a KSP symbol processor provider with no members of its own.
 */
package unnamed;

import com.google.devtools.ksp.processing.SymbolProcessorProvider;

public final class EmptySymbolProcessorProvider implements SymbolProcessorProvider {
}
