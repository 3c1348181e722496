package aidl;

import android.os.IBinder;

/** Stand-in for the OpenID SDK's proxy: wraps a remote binder. */
public class OpenIdProxy implements OpenIdInterface {

    public IBinder remote;

    public OpenIdProxy() {
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
