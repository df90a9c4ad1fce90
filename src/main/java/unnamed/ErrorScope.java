/*
 * Stands in for a declaration scope that could not be built. It carries a formatted error message
 * and answers lookups with empty results or error placeholders. Name queries and descriptor
 * lookups return empty collections. Function and variable lookups return error declarations from
 * ErrorTypes. Classifier lookups wrap the requested name in a new error classifier.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class ErrorScope implements DeclarationScope {
    public final String message;
    public final ErrorKind source;
    
    public ErrorScope(ErrorKind source, String... formatParams) {
        // getClass null-checks both arguments before the message is built.
        source.getClass();
        formatParams.getClass();

        this.source = source;
        // Fills the kind's format string with formatParams. String.format throws if there are
        // fewer params than placeholders and ignores extra params.
        this.message = String.format(source.getMessageFormat(), Arrays.copyOf(formatParams, formatParams.length));
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public Set getVariableNames() {
        return SetBuilders.emptySet();
    }

    @Override
    public Set getFunctionNames() {
        return SetBuilders.emptySet();
    }

    @Override
    public Set getContributedFunctions(DeclarationName name, LookupSite locationAttributes) {
        name.getClass();
        locationAttributes.getClass();
        // Each call builds a new one-element set holding a fresh error function for the shared
        // error container.
        return SingletonSets.setOf(new ErrorFunction(ErrorTypes.INSTANCE.getErrorContainer()));
    }

    @Override
    public Set getContributedVariables(DeclarationName name, LookupSite locationAttributes) {
        name.getClass();
        locationAttributes.getClass();
        return ErrorTypes.INSTANCE.getErrorVariables();
    }

    @Override
    public Collection getContributedDescriptors(KindFilter descriptorAttributes, Function1 descriptorNameFilter) {
        descriptorAttributes.getClass();
        descriptorNameFilter.getClass();
        return (Collection) ListBuilders.emptyList();
    }

    @Override
    public Set getNestedClassifierNames() {
        return SetBuilders.emptySet();
    }

    @Override
    public Classifier getContributedClassifier(DeclarationName name, LookupSite locationAttributes) {
        String msg;
        name.getClass();
        locationAttributes.getClass();
        msg = ErrorEntityKind.ERROR_CLASS.getMessageFormat();
        // Inserts the requested name into the ERROR_CLASS format and turns it into a special name.
        // Each lookup therefore yields a distinct classifier that carries that name.
        return new ErrorClassifier(Objects.requireNonNull(DeclarationName.special(String.format(msg, name))));
    }

    @Override
    public String toString() {
        return "ErrorScope{" + this.message + "}";
    }
}
