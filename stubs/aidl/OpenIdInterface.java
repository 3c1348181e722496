package aidl;

import android.os.IInterface;

/** Stand-in for the OpenID SDK's service interface (no methods used by the app). */
public interface OpenIdInterface extends IInterface {
}
