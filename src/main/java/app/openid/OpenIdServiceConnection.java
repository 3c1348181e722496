/*
 * Turns a bound service's binder into an OpenIdInterface, stores it on the shared client and wakes
 * a thread waiting on the client's lock; on disconnect, the client's service is cleared.
 */
package app.openid;

import handler.OpenIdClient;

import aidl.OpenIdInterface;
import aidl.OpenIdProxy;
import aidl.OpenIdStub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {
   public final OpenIdClient client;

   public OpenIdServiceConnection(OpenIdClient client) {
      this.client = client;
   }

   @Override
   public final void onServiceConnected(ComponentName className, IBinder binder) {
      // reading the field makes sure the stub class is initialised
      int stubFlag = OpenIdStub.flag;
      OpenIdInterface service;
      if (binder == null) {
         service = null;
      } else {
         // An in-process binder returns its own interface object; otherwise, calls go through a
         // proxy that wraps the remote binder.
         IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
         if (local != null && local instanceof OpenIdInterface) {
            service = (OpenIdInterface) local;
         } else {
            OpenIdProxy proxy = new OpenIdProxy();
            proxy.remote = binder;
            service = proxy;
         }
      }
      // The service is stored before notify so the woken thread finds it set; notify wakes only
      // one waiter.
      client.service = service;
      synchronized (client.lock) {
         client.lock.notify();
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName className) {
      client.service = null;
   }
}
