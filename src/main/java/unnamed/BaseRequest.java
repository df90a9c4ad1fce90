/*
 * Empty interface that only inherits FlowScope's members, adding none.
 */
package unnamed;

public interface BaseRequest extends FlowScope {
}
