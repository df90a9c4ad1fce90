package unnamed;

public abstract class ToggleStateMapper {

    /**
     * Maps true to On and false to Off.
     */
    public static final ToggleState toToggleState(boolean checked) {
        return checked ? ToggleState.On : ToggleState.Off;
    }
}
