/*
 * Holds one shared TokenHandlerSpec, built when the class loads with a fixed name and the DEFAULT
 * kind, and returns that same instance from the getter.
 */
package unnamed;

public abstract class NewTokenHandlerHolder {
    public static final TokenHandlerSpec newTokenHandler = new TokenHandlerSpec("FirebaseNewTokenHandler", TokenHandlerSpec.Kind.DEFAULT);

    public static final TokenHandlerSpec getNewTokenHandler() {
        return newTokenHandler;
    }
}
