/*
 * Captures a factory, an input and a context and, on each invoke call, passes all three to
 * XccFactory.create and returns its result; the supplier itself stores no result between calls.
 */
package unnamed;

public class XccValueSupplier implements ScopeRunnable {
    public final XccFactory factory;
    public final XccInput input;
    public final XccContext context;

    public XccValueSupplier(XccFactory xccFactory, XccInput xccInput, XccContext xccContext) {
        this.factory = xccFactory;
        this.input = xccInput;
        this.context = xccContext;
    }

    @Override
    public Object invoke() {
        return XccFactory.create(this.factory, this.input, this.context);
    }
}
