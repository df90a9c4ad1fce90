/*
 * Builds text field states, with a variant that fills chosen arguments with defaults before
 * calling the factory.
 */
package unnamed;

public abstract class TextFieldStates {
    public static final TextFieldState create(int lines, int maxLines, int maxLength, boolean singleLine, TextFieldOptions options) {
        return TextFieldStateFactory.create(lines, maxLines, maxLength, singleLine, options);
    }

    // Bits in synthetic mark the arguments that take their default value.
    public static TextFieldState createWithDefaults(int lines, int maxLines, int maxLength, boolean singleLine, TextFieldOptions options, int synthetic, Object obj) {
        // Bit 4 selects the default maxLength. lines and maxLines have no default bit and always
        // pass through.
        if ((synthetic & 4) != 0) {
            maxLength = LengthLimit.Companion.getDefault();
        }

        if ((synthetic & 8) != 0) {
            singleLine = true;
        }

        if ((synthetic & 0x10) != 0) {
            options = OptionsDefaults.Companion.getStandard();
        }

        // Example: synthetic 0x0C replaces maxLength and sets singleLine true, keeping the given
        // options.
        return create(lines, maxLines, maxLength, singleLine, options);
    }
}
