/*
 * Declares an abstract subclass of BaseViewModel that adds no members.
 */
package unnamed;

public abstract class ViewModelBase extends BaseViewModel {

}
