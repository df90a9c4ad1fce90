package unnamed;

/**
 * Provides metadata per message class; isSupported reports which classes it handles.
 */
public interface MessageInfoFactory {
  MessageInfo messageInfoFor(Class<?> messageType);

  boolean isSupported(Class<?> messageType);
}
