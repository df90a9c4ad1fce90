/*
 * Converts between relation type strings and RelationType values, mapping null to null both ways;
 * parsing uses RelationType.Companion.of and the reverse returns getName().
 */
package unnamed;
import net.folivo.trixnity.core.model.events.m.RelationType;

public final class KindConverter {
    public static final KindConverter INSTANCE = new KindConverter();

    public final RelationType parseKind(String string) {
        if (string != null) {
            return RelationType.Companion.of(string);
        }
        return null;
    }

    public final String getKindName(RelationType relationType) {
        if (relationType != null) {
            String nameProperty = relationType.getName();
            return nameProperty;
        }
        return null;
    }
}
