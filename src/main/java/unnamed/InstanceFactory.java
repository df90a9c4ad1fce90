package unnamed;

/** Defines a factory that provides instances of a particular type and arguments. */
public interface InstanceFactory {
  /**
   * args is passed through as a single object, and its shape is up to the implementation.
   */
  Object newInstance(Object args);
}
