package unnamed;

/**
 * The root of the messenger store's repository interfaces (ArcSubtype, ArcSubtype2, ArcAlias): a repository
 * over TrixnityRoomDatabase. The program calls no member through this type.
 */
public interface ArcNode {
}
