/*
 * Singleton one-argument function that marks its argument with the Button semantics role.
 * FloatingActionButton passes Instance to semantics$default so that the button is exposed with
 * that role.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ButtonRoleSemantics extends Lambda implements Function1 {


    public static final ButtonRoleSemantics Instance = new ButtonRoleSemantics();

    public ButtonRoleSemantics() {
        super(1);
    }


    public final void applyButtonRole(ResultCallback resultCallback) {
        SemanticsPropertiesKt.setRole(resultCallback, Role.Companion.getButton());
    }

    @Override
    public Object invoke(Object obj) {
        applyButtonRole((ResultCallback)obj);
        return Unit.INSTANCE;
    }

}
