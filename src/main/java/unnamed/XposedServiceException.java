/*
 * Unchecked exception for service errors. The RemoteException constructor wraps the remote failure
 * as the cause under a fixed message, and the other constructors pass their arguments on to
 * RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

public final class XposedServiceException extends RuntimeException {

    public XposedServiceException(RemoteException remoteException) {
        super("Xposed service error", remoteException);
    }

    public XposedServiceException() {
    }

    public XposedServiceException(String str) {
        super(str);
    }

    public XposedServiceException(String str, Throwable th) {
        super(str, th);
    }

    public XposedServiceException(Throwable th) {
        super(th);
    }

}
