/*
 * Binder-style interface with a read and a write of an enabled flag, plus a version read. Any call
 * can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConfigService extends IInterface {

    boolean getIsEnabled() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean setIsEnabled(boolean value) throws RemoteException;
}
