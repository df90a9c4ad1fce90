package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * A converter utility class to convert values to [String] and [List].
 */
public final class JsonValueConverter {

    public static final JsonValueConverter INSTANCE = new JsonValueConverter();

    /**
     * Converts the value (the first element of a list value) to a [String].
     * @return [String] created from the value.
     */
    public static final String toStringValue(ValueElement value) {
        // Throws NullPointerException at once when the value is null.
        value.getClass();
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (value instanceof ValueList) {
                List<ValueElement> elements = ((ValueList) value).getItems();
                elements.getClass();
                // For a list, only the first item is converted, and an empty list throws
                // IndexOutOfBoundsException.
                return INSTANCE.encodeUtf8(elements.get(0));
            }
            return INSTANCE.encodeUtf8(value);
        } catch (UnsupportedEncodingException e) {
            ErrorReporter.report(e);
            // An encoding error is reported and gives null, so callers must handle a null result.
            return null;
        }
    }

    /**
     * Converts the value to a [List<String>].
     * @return [List] of strings created from the value.
     */
    public static final List<String> toStringList(ValueElement value) {
        value.getClass();
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (value instanceof ValueList) {
                List<ValueElement> elements = ((ValueList) value).getItems();
                elements.getClass();
                ArrayList<String> arrayList = new ArrayList<>(elements.size());
                for (int i = 0; i < elements.size(); i++ ) {
                    JsonValueConverter jsonValueConverter = JsonValueConverter.INSTANCE;
                    ValueElement element = elements.get(i);
                    element.getClass();
                    arrayList.add(jsonValueConverter.encodeUtf8(element));
                }
                return arrayList;
            } else {
                ArrayList<String> single = new ArrayList<>(1);
                // Values that are already encoded are passed through as is; all others are
                // encoded.
                single.add(value.isEncoded() ? value.getValue() : INSTANCE.encodeUtf8(value));
                return single;
            }
        } catch (UnsupportedEncodingException e) {
            ErrorReporter.report(e);
            // An encoding error is reported, and null is returned instead of a list.
            return null;
        }
    }

    // Encodes the UTF-8 bytes of the raw value.
    public final String encodeUtf8(ValueElement value) {
        String a = value.getValue();
        a.getClass();
        Charset forName = Charset.forName("UTF-8");
        forName.getClass();
        byte[] bytes = a.getBytes(forName);
        bytes.getClass();
        return ByteEncoder.encode(bytes);
    }
}
