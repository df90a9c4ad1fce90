/*
 * Chooses an ImageSource variant for a ranked entry and a MIME type.
 */
package unnamed;

public abstract class ContentDescriptorFactory {
    public static final ImageSource create(Ranking.RankedItem entry, String mimeType) {
        EventId characteristicMatch = entry != null ? StateUtils.resolveTypeface(entry) : null;
        // A null entry gives Raw; an entry with a font map gives Indexed with the MIME type twice;
        // otherwise a resolved match gives Indexed with its value, else File.
        return (ImageSource) (entry == null ? new ImageSource.ImageSourceRaw(mimeType) : (!StateUtils.hasFontMap(entry) ? (characteristicMatch != null ? (ImageSource) (new ImageSource.ImageSourceIndexed(mimeType, characteristicMatch.getValue())) : new ImageSource.ImageSourceFile(mimeType, false)) : new ImageSource.ImageSourceIndexed(mimeType, mimeType)));
    }
}
