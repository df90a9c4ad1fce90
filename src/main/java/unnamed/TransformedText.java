/*
 * Pairs an AnnotatedString with its OffsetMapping as an immutable value with field-by-field
 * equality, hashing and a readable toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public final OffsetMapping getOffsetMapping() {
        return this.offsetMapping;
    }

    public final AnnotatedString getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so instances
        // match exactly when both fields match.
        if (!Intrinsics.areEqual(this.text, transformedText.text) || !Intrinsics.areEqual(this.offsetMapping, transformedText.offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as text * 31 + mapping, over the same fields that equals
        // compares. Both fields must be non-null here, since hashCode is called on them directly.
        return (this.text.hashCode() * 31) + this.offsetMapping.hashCode();
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
