/*
 * Represents an error type whose text is fixed once, in the constructor, and returned by toString.
 * Its interface methods return constants: itself from a, false from d, and ec2.n() for the
 * collection and parameter list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorType implements gbm {
    public final String[] args;
    public final String message;
    public final ld7 template;

    public ErrorType(ld7 template, String... args) {
        template.getClass();
        args.getClass();
        this.template = template;
        this.args = args;
        String strC = tc7.ERROR_TYPE.c();
        String strC2 = template.c();
        // The template filled with args becomes the single argument of the ERROR_TYPE format.
        // message never changes, but args keeps the caller's array, so getArg sees later changes
        // to it.
        Object[] objArrCopyOf = Arrays.copyOf(args, args.length);
        this.message = String.format(strC, String.format(strC2, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length)));
    }

    @Override
    public gbm a(csa argument) {
        argument.getClass();
        return this;
    }

    @Override
    public i52 c() {
        return md7.a.h();
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public Collection e() {
        return ec2.n();
    }

    public final ld7 getTemplate() {
        return this.template;
    }

    @Override
    public String toString() {
        return this.message;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when i is outside 0 to args.length - 1.
     */
    public final String getArg(int i) {
        return this.args[i];
    }

    @Override
    public List getParameters() {
        return ec2.n();
    }

    @Override
    public gra m() {
        return cc5.h.a();
    }
}
