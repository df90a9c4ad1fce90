/*
 * Marker interface that extends SessionHandle and declares nothing further.
 */
package unnamed;

public interface DataSource extends SessionHandle {
}
