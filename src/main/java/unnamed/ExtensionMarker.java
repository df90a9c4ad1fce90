package unnamed;

public interface ExtensionMarker extends Modifier {
}
