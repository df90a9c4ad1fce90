/*
 * Answers binder calls for the ICertData descriptor: code 1 writes the d() value through ugo.c,
 * and code 2 writes c() as an int, each after writeNoException. Any other code returns false,
 * meaning the call was not handled.
 */
package unnamed;

import android.os.Parcel;

public abstract class CertDataStub extends odo implements jao {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int result = c();
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
        z79 wrapper = d();
        reply.writeNoException();
        ugo.c(reply, wrapper);
        return true;
    }
}
