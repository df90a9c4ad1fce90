/*
 * Gets and sets Constraints content; resolveConstraints returns null by default, whatever its
 * three arguments.
 */
package unnamed;

public interface LayoutDelegate {
    void setContent(Constraints constraints);
    Constraints getContent();

    default Constraints resolveConstraints(Constraints additionalConstraints, Constraints parentConstraints, Constraints currentConstraints) {
        return null;
    }

}
