/*
 * Immutable value holding a draft's plain text, its HTML text and its type, with field-by-field
 * equality. hashCode checks only htmlText for null, so plainText and draftType are dereferenced
 * directly.
 */
package unnamed;

public final class ComposerDraft {
    public final DraftType draftType;
    public final String htmlText;
    public final String plainText;

    public ComposerDraft(String plainText, String htmlText, DraftType draftType) {
        this.plainText = plainText;
        this.htmlText = htmlText;
        this.draftType = draftType;
    }

    public final DraftType getDraftType() {
        return this.draftType;
    }

    public final String getHtmlText() {
        return this.htmlText;
    }

    public final String getPlainText() {
        return this.plainText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerDraft)) {
            return false;
        }
        ComposerDraft composerDraft = (ComposerDraft) other;
        // pu9.c compares each pair of fields; all three pairs must match for equality.
        if (!pu9.c(this.plainText, composerDraft.plainText)) {
            return false;
        }
        if (!pu9.c(this.htmlText, composerDraft.htmlText)) {
            return false;
        }
        if (!pu9.c(this.draftType, composerDraft.draftType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((plain * 31 + html) * 31) + type, with a null html counting as 0. For example,
        // plain hash 1, null html and type hash 2 give (31 + 0) * 31 + 2 = 963.
        int hash = this.plainText.hashCode() * 31;
        String html = this.htmlText;
        return this.draftType.hashCode() + ((hash + (html == null ? 0 : html.hashCode())) * 31);
    }

    public String toString() {
        return "ComposerDraft(plainText=" + this.plainText + ", htmlText=" + this.htmlText + ", draftType=" + this.draftType + ")";
    }
}
