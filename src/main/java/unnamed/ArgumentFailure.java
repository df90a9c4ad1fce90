package unnamed;

public final class ArgumentFailure {
    // Concatenates all parts into the message of the thrown exception
    public static void fail(String message, int first, Object second, int third, Object fourth, int fifth) {
        // Parts are joined with no separators, so spacing must come from message or the objects.
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text);
    }
}
