package aidl;

/** Stand-in for the OpenID SDK's service stub: only the flag the app reads to initialise the class. */
public class OpenIdStub {

    public static int flag;
}
