/*
 * Defines a Binder IPC contract for reading device identifiers (OAID, AAID, VAID, UDID) and two
 * flags, plus shutDown and reset. OaidStub is the service side: onTransact maps an incoming code
 * to one method, checks the interface token, and writes a no-exception header followed by the
 * result. asInterface gives callers the local object when the binder lives in the same process,
 * and otherwise wraps it in OaidProxy. OaidProxy marshals each call into a Parcel and reads the
 * reply in the order the stub writes it. When a transaction is not handled, the proxy falls back
 * to one process-wide default implementation. NullOaid is a do-nothing implementation.
 */
package oaid.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method throws RemoteException because a call may cross processes through OaidProxy.
 */
public interface OaidInterface extends IInterface {

  String getOAID() throws RemoteException;

  String getAAID() throws RemoteException;

  String getVAID() throws RemoteException;

  String getUDID() throws RemoteException;

  boolean isLimitEnabled() throws RemoteException;

  boolean isSupported() throws RemoteException;

  void shutDown() throws RemoteException;

  void reset() throws RemoteException;

  /**
   * Local-side IPC implementation stub class.
   */
  abstract class OaidStub extends Binder implements OaidInterface {

    /**
     * Construct the stub and attach it to the interface.
     */
    public OaidStub() {
      // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface find it,
      // so same-process callers skip parceling entirely.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.qiku.id.IOAIDInterface interface, generating a proxy if
     * needed.
     */
    public static OaidInterface asInterface(IBinder obj) {
      // A null binder yields null, so callers must check before use.
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The local object is returned as is only when it really implements this interface; any
      // other match falls through to a proxy.
      if (((iin != null) && (iin instanceof OaidInterface))) {
        return ((OaidInterface) iin);
      }
      // Each call builds a fresh proxy around the remote binder; nothing is cached.
      return new OaidProxy(obj);
    }

    /**
     * Once a default is set, any further call throws, even with null; a null argument while unset
     * returns false and sets nothing.
     */
    public static boolean setDefaultImpl(OaidInterface impl) {
      if (OaidProxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      } else if (impl != null) {
        OaidProxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    /**
     * Gets the default implementation for this binder object.
     */
    public static OaidInterface getDefaultImpl() {
      // Stays null until setDefaultImpl succeeds, and proxies test for that before falling back.
      return OaidStub.OaidProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
      // The stub is itself the Binder, so it returns this; OaidProxy instead returns the remote
      // binder it wraps.
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      String descriptor = DESCRIPTOR;
      switch (code) {
        // Unknown codes go to Binder.onTransact; placing default first does not change which case
        // a code matches.
        default:
          return super.onTransact(code, data, reply, flags);
        // The descriptor query is answered without enforceInterface, because that request carries
        // no interface token.
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getOAID: {
          // enforceInterface throws SecurityException if the caller's token is not DESCRIPTOR, so
          // only OaidProxy-style callers reach the method.
          data.enforceInterface(descriptor);
          String _result = this.getOAID();
          // The header must precede the result: the proxy calls readException before readString,
          // and swapping them breaks the reply layout.
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getAAID: {
          data.enforceInterface(descriptor);
          String _result = this.getAAID();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getVAID: {
          data.enforceInterface(descriptor);
          String _result = this.getVAID();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getUDID: {
          data.enforceInterface(descriptor);
          String _result = this.getUDID();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_isLimitEnabled: {
          data.enforceInterface(descriptor);
          boolean _result = this.isLimitEnabled();
          reply.writeNoException();
          // Booleans travel as ints 1 or 0; the proxy reads any nonzero value as true.
          reply.writeInt(((_result) ? (1) : (0)));
          return true;
        }
        case TRANSACTION_isSupported: {
          data.enforceInterface(descriptor);
          boolean _result = this.isSupported();
          reply.writeNoException();
          reply.writeInt(((_result) ? (1) : (0)));
          return true;
        }
        case TRANSACTION_shutDown: {
          data.enforceInterface(descriptor);
          // Void methods write only the no-exception header and no payload.
          this.shutDown();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_reset: {
          data.enforceInterface(descriptor);
          this.reset();
          reply.writeNoException();
          return true;
        }
      }
    }

    /**
     * Both ends must use this exact string: the proxy writes it as the token, and the stub
     * enforces it.
     */
    public static final String DESCRIPTOR = "com.qiku.id.IOAIDInterface";

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION (1), so getOAID is 3, isSupported is 1 and
     * getUDID is 2. They do not follow declaration order, and both sides must agree on every
     * value.
     */
    public static final int TRANSACTION_getOAID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

    public static final int TRANSACTION_getAAID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

    public static final int TRANSACTION_getVAID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

    public static final int TRANSACTION_getUDID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    public static final int TRANSACTION_isLimitEnabled = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);

    public static final int TRANSACTION_isSupported = (android.os.IBinder.FIRST_CALL_TRANSACTION);

    public static final int TRANSACTION_shutDown = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

    public static final int TRANSACTION_reset = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);

    /**
     * Proxy implementation of the IPC interface.
     */
    public static class OaidProxy implements OaidInterface {

      /**
       * Binder of the remote service; every call transacts through it.
       */
      public IBinder mRemote;

      public OaidProxy(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public String getOAID() throws RemoteException {
        // Both parcels come from the shared pool; the finally block recycles them on normal
        // return, on an exception, and on an early return to the default implementation.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        try {
          // The token must be written first so the stub's enforceInterface accepts the request.
          data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 make a synchronous call that blocks until the reply is filled.
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_getOAID, data, reply, 0);
          // transact returns false when the remote side does not handle the code; only then, and
          // only if a default is set, is the call delegated instead of reading the reply.
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            return OaidStub.getDefaultImpl().getOAID();
          }
          // Rethrows, in this process, any exception the stub recorded in the reply header.
          reply.readException();
          _result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public String getAAID() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_getAAID, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            return OaidStub.getDefaultImpl().getAAID();
          }
          reply.readException();
          _result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public String getVAID() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_getVAID, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            return OaidStub.getDefaultImpl().getVAID();
          }
          reply.readException();
          _result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public String getUDID() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_getUDID, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            return OaidStub.getDefaultImpl().getUDID();
          }
          reply.readException();
          _result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isLimitEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_isLimitEnabled, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            return OaidStub.getDefaultImpl().isLimitEnabled();
          }
          reply.readException();
          // Matches the stub's 1/0 encoding; any nonzero int counts as true.
          _result = (0 != reply.readInt());
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_isSupported, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            return OaidStub.getDefaultImpl().isSupported();
          }
          reply.readException();
          _result = (0 != reply.readInt());
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public void shutDown() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_shutDown, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            // Void calls return right after delegating, so the empty reply is never read.
            OaidStub.getDefaultImpl().shutDown();
            return;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void reset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote
              .transact(OaidStub.TRANSACTION_reset, data, reply, 0);
          if ((!(_status) && (OaidStub.getDefaultImpl() != null))) {
            OaidStub.getDefaultImpl().reset();
            return;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Shared by all proxies. It is set only through setDefaultImpl.
       */
      public static OaidInterface sDefaultImpl;
    }
  }

  /**
   * Every getter returns null, both flags return false, and asBinder returns null, so this object
   * cannot be passed anywhere a real binder is required.
   */
  class NullOaid implements OaidInterface {

    @Override
    public String getOAID() throws RemoteException {
      return null;
    }

    @Override
    public boolean isLimitEnabled() throws RemoteException {
      return false;
    }

    @Override
    public boolean isSupported() throws RemoteException {
      return false;
    }

    @Override
    public IBinder asBinder() {
      return null;
    }

    @Override
    public String getAAID() throws RemoteException {
      return null;
    }

    @Override
    public String getVAID() throws RemoteException {
      return null;
    }

    @Override
    public String getUDID() throws RemoteException {
      return null;
    }

    /**
     * Does nothing, so shutDown and reset are silent no-ops.
     */
    @Override
    public void shutDown() throws RemoteException {

    }

    @Override
    public void reset() throws RemoteException {

    }
  }
}
