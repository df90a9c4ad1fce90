/*
 * Runnable that disconnects the client behind the sign-out listener's connection, giving as its
 * reason that client's class name followed by a signed-out note.
 */
package unnamed;

public final class SignOutDisconnectTask implements Runnable {
    public final SignOutListener signOutHandler;

    public SignOutDisconnectTask(SignOutListener signOutHandler) {
        this.signOutHandler = signOutHandler;
    }

    @Override
    public final void run() {
        ClientConnection connection = this.signOutHandler.connection;
        ClientConnection.clientOf(connection).disconnect(ClientConnection.clientOf(connection).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
