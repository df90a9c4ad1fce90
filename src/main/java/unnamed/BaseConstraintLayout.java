/*
 * Abstract ConstraintLayout base for component views whose constructor hands a null context to the
 * superclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ComponentView {

    public static boolean initialized;

    protected BaseConstraintLayout() {
        super(null);
    }
}
