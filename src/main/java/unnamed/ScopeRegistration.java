/*
 * Deferred action that registers one instance as the LoginRequest of a given Koin scope;
 * registerSessionScope runs it through ScopeLock. It builds the registry index key for
 * LoginRequest and reuses an existing ScopeDefinitionHolder under that key when there is one.
 * Otherwise it creates a scoped definition, indexes it under its own type and every secondary
 * type, and provides the instance for this scope id.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ScopeRegistration implements Function0 {
    public final Scope scope;
    public final Object instance;
    public final ValueProvider qualifier;
    public final List types;
    public final boolean replace;
    public final boolean constant;

    public ScopeRegistration(Scope scope, Object instance, ValueProvider qualifier, List types, boolean replace, boolean constant) {
        this.scope = scope;
        this.instance = instance;
        this.qualifier = qualifier;
        this.types = types;
        this.replace = replace;
        this.constant = constant;
    }

    public final void defineScope() {
        ScopeRegistryImpl registry = scope.getRegistryHolder().getRegistry();
        Object value = instance;
        ValueProvider scopeRef = scope.getScopeRef();
        String scopeId = scope.getId();
        ValueProvider qualifierRef = qualifier;
        List secondaryTypes = types;
        boolean allowReplace = replace;
        boolean isConstant = constant;
        // The registered type is fixed to LoginRequest, whatever the instance's class.
        TypeKey type = ClassRefs.of(LoginRequest.class);
        // index key: type name, qualifier value and scope reference
        StringBuilder keyBuilder = new StringBuilder().append(TypeNames.nameOf(type)).append(':');
        String qualifierValue;
        // A null qualifier and a null qualifier value both leave the middle part empty, so with
        // type name T and scope reference S the key is "T::S".
        if (qualifierRef == null || (qualifierValue = qualifierRef.getValue()) == null) {
            qualifierValue = "";
        }
        String key = keyBuilder.append(qualifierValue).append(':').append(scopeRef).toString();
        Object existing = registry.getDefinitions().get(key);
        ScopeDefinitionHolder existingHolder;
        if (existing instanceof ScopeDefinitionHolder) {
            existingHolder = (ScopeDefinitionHolder) existing;
        } else {
            existingHolder = null;
        }
        // When a holder already exists, only the per-scope instance is added; in that case the new
        // secondary types and the replace flag are ignored.
        if (existingHolder != null) {
            existingHolder.provide(scopeId, value);
            return;
        }
        // A non-constant registration gets a stub that throws if it is ever invoked, because the
        // instance is provided per scope id instead; a constant one gets a ConstantProvider that
        // returns this value.
        Function2 definitionFunction = !isConstant ? new DeclaredDefinitionStub(type) : new ConstantProvider(value);
        BeanScope kind = BeanScope.Scoped;
        DefinitionSpec definition = new DefinitionSpec(scopeRef, ClassRefs.of(LoginRequest.class), qualifierRef, definitionFunction, kind,
                secondaryTypes);
        ScopeDefinitionHolder holder = new ScopeDefinitionHolder(definition, isConstant);
        // The index entry for the primary key goes in first and respects allowReplace.
        ScopeRegistryImpl.register$default(registry, allowReplace, key, holder, false, 8, null);
        // Each secondary type gets its own key, built the same way and pointing at the same
        // holder. With the empty list that registerSessionScope passes, this loop does nothing.
        for (TypeKey secondaryType : (List<TypeKey>) definition.getTypes()) {
            ValueProvider typeQualifier = definition.getQualifier();
            ValueProvider typeScopeRef = definition.getScopeRef();
            StringBuilder typeKeyBuilder = new StringBuilder().append(TypeNames.nameOf(secondaryType)).append(':');
            String typeQualifierValue;
            if (typeQualifier == null || (typeQualifierValue = typeQualifier.getValue()) == null) {
                typeQualifierValue = "";
            }
            ScopeRegistryImpl.register$default(registry, allowReplace,
                    typeKeyBuilder.append(typeQualifierValue).append(':').append(typeScopeRef).toString(), holder, false, 8, null);
        }
        // The instance is attached for this scope id only after all index entries exist.
        holder.provide(scopeId, value);
    }

    @Override
    public Object invoke() {
        defineScope();
        return Unit.INSTANCE;
    }
}
