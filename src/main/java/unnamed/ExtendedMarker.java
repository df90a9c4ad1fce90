package unnamed;

/**
 * Declares no members of its own. It only adds a distinct type on top of Presenter (LocalStorage in other files).
 */
public interface ExtendedMarker extends Presenter {
}
