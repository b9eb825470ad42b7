/*
 * Looks up a system binder service by name through reflection, but only when the
 * ro.build.uiversion property contains the marker checked in the constructor. It then sends raw
 * transactions with fixed numeric codes. Each query obtains two parcels, sends an empty request,
 * reads one value from the reply and recycles both parcels in finally. If the lookup failed,
 * mBinder stays null and each method returns null or false, or does nothing. A RemoteException is
 * printed, and then the same default is returned.
 */
package oaid.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Method;

public class QikuIdClient {

  public static final String TAG = "QikuIdmanager";
  /**
   * Raw codes are sent as is, without any FIRST_CALL_TRANSACTION offset. These fields are static
   * and non-final, so a change affects every instance.
   */
  public static int CODE_IS_SUPPORTED = 2;
  public static int CODE_GET_OAID = 3;
  public static int CODE_GET_AAID = 5;
  public static int CODE_GET_VAID = 4;
  public static int CODE_GET_SERIAL = 6;
  public static int CODE_RESET = 7;
  public static final int CODE_LIMIT_ENABLED = 8;
  public static final int CODE_IS_LIMIT_ENABLED = 9;
  /**
   * Stays null when the property check fails or the lookup throws; every method tests it first.
   */
  public IBinder mBinder = null;

  public QikuIdClient() {
    try {
      // SystemProperties and ServiceManager are hidden platform classes, reached by reflection.
      // Any failure, such as a missing class or method or denied access, is swallowed and leaves
      // mBinder null.
      Class c = Class.forName("android.os.SystemProperties");
      Method get = c.getMethod("get", String.class, String.class);
      // The default "" means a missing property yields an empty string, so contains returns false
      // instead of throwing.
      String productName = (String) get.invoke(c, "ro.build.uiversion", "");
      if (productName.contains("360UI")) {
        Class cls = Class.forName("android.os.ServiceManager");
        Method method = cls.getDeclaredMethod("getService", String.class);
        if (method != null) {
          // getService is static, so it is invoked with a null receiver.
          mBinder = (IBinder) (method.invoke(null, "qikuid"));
        }
      }
    } catch (Exception e) {
    }
  }

  public String getSerial() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        // The request carries no interface token and the boolean from transact is ignored; the
        // reply is read directly.
        mBinder.transact(CODE_GET_SERIAL, data, reply, 0);
        return reply.readString();
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
    return null;
  }

  public String getVAID() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        mBinder.transact(CODE_GET_VAID, data, reply, 0);
        return reply.readString();
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
    return null;
  }

  public String getOAID() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        mBinder.transact(CODE_GET_OAID, data, reply, 0);
        return reply.readString();
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
    return null;
  }

  public String getAAID() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        mBinder.transact(CODE_GET_AAID, data, reply, 0);
        return reply.readString();
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
    return null;
  }

  public boolean isSupported() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        mBinder.transact(CODE_IS_SUPPORTED, data, reply, 0);
        // Only an int exactly equal to 1 counts as true; 0 and any other value give false.
        return reply.readInt() == 1;
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
    return false;
  }

  public boolean isLimitEnabled() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        mBinder.transact(CODE_IS_LIMIT_ENABLED, data, reply, 0);
        // Reads the flag with readBoolean, unlike isSupported, which compares an int with 1.
        return reply.readBoolean();
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
    return false;
  }

  public void reset() {
    if (mBinder != null) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        // Sends an empty request and reads nothing back.
        mBinder.transact(CODE_RESET, data, reply, 0);
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
    }
  }
}
