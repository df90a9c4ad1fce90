/*
 * Derives Java accessor names from a property name. A getter-like name maps to one getter, a
 * setter-like name to two setter candidates, and anything else goes to FallbackAccessors. Every
 * path funnels into getAccessorNamed, which strips a prefix and rebuilds the name.
 */
package unnamed;

import java.util.List;

public abstract class JavaAccessorNames {
    public static final List getAccessorsFor(Identifier identifier) {
        identifier.getClass();

        String name = identifier.getName();
        name.getClass();

        return AccessorPrefixes.isGetterName(name) ? ArrayOps.singletonList(getGetter(identifier)) :
                AccessorPrefixes.isSetterName(name) ? getSetters(identifier) :
                        FallbackAccessors.INSTANCE.getAccessors(identifier);
    }

    public static final Identifier getGetter(Identifier identifier) {
        identifier.getClass();

        // Mask 12 sets capitalizeNew and clears newPrefix, so "get" is stripped and the rest
        // transformed. If that fails, the name is tried as an "is" name, which is returned
        // unchanged.
        Identifier getter = getAccessorOrDefault(identifier, "get", false, null, 12, null);
        return getter == null ?
                getAccessorOrDefault(identifier, "is", false, null, 8, null) :
                getter;
    }

    public static final Identifier getSetter(Identifier identifier, boolean passIsToSetter) {
        identifier.getClass();
        // Mask 4 sets capitalizeNew and keeps newPrefix, so "setFoo" gives the transformed "Foo",
        // or "isFoo" when passIsToSetter is true.
        return getAccessorOrDefault(identifier, "set", false, passIsToSetter ? "is" : null, 4, null);
    }


    public static final Identifier getAccessorNamed(Identifier identifier, String prefix, boolean capitalizeNew, String newPrefix) {
        if (identifier.isSpecialName()) {
            return null;
        }
        String name = identifier.getIdentifier();
        name.getClass();
        if (StringSearch.startsWith(name, prefix, false, 2, null)) {
            // A name equal to the prefix, such as plain "get", leaves nothing to turn into a
            // property.
            if (name.length() == prefix.length()) {
                return null;
            }

            char ch = name.charAt(prefix.length());
            // A lowercase letter after the prefix, as in "getter", means the prefix is part of a
            // word, so there is no accessor.
            if ('a' <= ch) {
                if (ch < '{') {
                    return null;
                }
            }
            if (newPrefix != null) {
                return Identifier.of(newPrefix + StringTrimmer.removePrefix(name, prefix));
            }
            if (!capitalizeNew) {
                return identifier;
            }
            String transformed = StringCase.transform(StringTrimmer.removePrefix(name, prefix), true);
            return Identifier.isValidName(transformed) ? Identifier.of(transformed) : null;
        }
        return null;
    }

    public static Identifier getAccessorOrDefault(Identifier identifier, String prefix, boolean capitalizeNew, String newPrefix, int mask, Object obj) {
        if ((mask & 4) != 0) {
            capitalizeNew = true;
        }
        if ((mask & 8) != 0) {
            newPrefix = null;
        }
        return getAccessorNamed(identifier, prefix, capitalizeNew, newPrefix);
    }

    public static final List getSetters(Identifier identifier) {
        identifier.getClass();
        // Either element may be null when the name does not fit that form.
        return ArrayOps.listOf(new Identifier[]{getSetter(identifier, false), getSetter(identifier, true)});
    }
}
