/*
 * Holds a singleton and a set of long ids, each made once at class initialisation by
 * KeyIdGenerator.create from the number in its name, and exposes them through instance getters.
 * Each of the 25 fields has exactly one getter returning it, and the getters are listed in a
 * different order from the fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KeyIds {
    @NotNull
    public static final KeyIds INSTANCE;

    static {
        // This block runs before the id fields below are set, since static initialisers run in
        // textual order; the implicit constructor reads none of them, and getters read the fields
        // only when called, so callers see the created values.
        INSTANCE = new KeyIds();
    }

    /**
     * These are not compile-time constants because they come from a method call, so they are not
     * inlined into callers: they are computed when the class initialises, and reading any of them
     * triggers that initialisation.
     */
    public static final long ID_29 = KeyIdGenerator.create(29);
    public static final long ID_31 = KeyIdGenerator.create(31);
    public static final long ID_36 = KeyIdGenerator.create(36);
    public static final long ID_50 = KeyIdGenerator.create(50);
    public static final long ID_53 = KeyIdGenerator.create(53);
    public static final long ID_52 = KeyIdGenerator.create(52);
    public static final long ID_54 = KeyIdGenerator.create(54);
    public static final long ID_73 = KeyIdGenerator.create(73);
    public static final long ID_21 = KeyIdGenerator.create(21);
    public static final long ID_22 = KeyIdGenerator.create(22);
    public static final long ID_19 = KeyIdGenerator.create(19);
    public static final long ID_20 = KeyIdGenerator.create(20);
    public static final long ID_92 = KeyIdGenerator.create(92);
    public static final long ID_93 = KeyIdGenerator.create(93);
    public static final long ID_122 = KeyIdGenerator.create(122);
    public static final long ID_123 = KeyIdGenerator.create(123);
    public static final long ID_124 = KeyIdGenerator.create(124);
    public static final long ID_66 = KeyIdGenerator.create(66);
    public static final long ID_160 = KeyIdGenerator.create(160);
    public static final long ID_67 = KeyIdGenerator.create(67);
    public static final long ID_112 = KeyIdGenerator.create(112);
    /**
     * The create calls run in declaration order, not numeric order, so 279 is made before 277 and
     * 278.
     */
    public static final long ID_279 = KeyIdGenerator.create(279);
    public static final long ID_277 = KeyIdGenerator.create(277);
    public static final long ID_278 = KeyIdGenerator.create(278);
    public static final long ID_61 = KeyIdGenerator.create(61);

    /**
     * Each getter is an instance method that just returns the static field of the same number, so
     * calling it through INSTANCE gives the same value as reading the field directly.
     */
    public final long getId29() {
        return ID_29;
    }

    public final long getId73() {
        return ID_73;
    }

    public final long getId67() {
        return ID_67;
    }

    public final long getId31() {
        return ID_31;
    }

    public final long getId278() {
        return ID_278;
    }

    public final long getId277() {
        return ID_277;
    }

    public final long getId112() {
        return ID_112;
    }

    public final long getId20() {
        return ID_20;
    }

    public final long getId21() {
        return ID_21;
    }

    public final long getId22() {
        return ID_22;
    }

    public final long getId19() {
        return ID_19;
    }

    public final long getId66() {
        return ID_66;
    }

    public final long getId36() {
        return ID_36;
    }

    public final long getId124() {
        return ID_124;
    }

    public final long getId123() {
        return ID_123;
    }

    public final long getId122() {
        return ID_122;
    }

    public final long getId160() {
        return ID_160;
    }

    public final long getId93() {
        return ID_93;
    }

    public final long getId92() {
        return ID_92;
    }

    public final long getId279() {
        return ID_279;
    }

    public final long getId61() {
        return ID_61;
    }

    public final long getId50() {
        return ID_50;
    }

    public final long getId52() {
        return ID_52;
    }

    public final long getId53() {
        return ID_53;
    }

    public final long getId54() {
        return ID_54;
    }
}
