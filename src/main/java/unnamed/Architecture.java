/*
 * Maps each processor architecture to a fixed integer code and back again.
 */
package unnamed;

public enum Architecture {
    ARM32(0),
    ARM64(1),
    X86(2),
    X86_64(3),
    RISCV64(4),
    NONE(5);

    public final int code;

    Architecture(int code) {
        this.code = code;
    }

    public static Architecture[] allValues() {
        return new Architecture[]{ARM32, ARM64, X86, X86_64, RISCV64, NONE};
    }

    public static Architecture fromCode(int code) {
        for (Architecture architecture : values()) {
            if (architecture.code == code) {
                return architecture;
            }
        }
        // Any unmatched code, such as 9 or -1, maps to NONE rather than failing.
        return NONE;
    }
}
