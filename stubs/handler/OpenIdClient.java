package handler;

/** Stand-in for the OpenID SDK client: holds the connected service; threads wait on lock until it connects. */
public class OpenIdClient {

    public volatile aidl.OpenIdInterface service;
    public final Object lock = new Object();
    private final int type;

    public OpenIdClient(int type) {
        this.type = type;
    }
}
