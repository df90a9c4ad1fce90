/*
 * Adapts a SenderNameElement to ph8: invoke returns SenderNameElement.getElement applied to the
 * wrapped element.
 */
package unnamed;

public class ElementInvoker implements ph8 {

    public final SenderNameElement element;

    public ElementInvoker(SenderNameElement element) {
        this.element = element;
    }

    @Override
    public Object invoke() {
        return SenderNameElement.getElement(element);
    }
}
