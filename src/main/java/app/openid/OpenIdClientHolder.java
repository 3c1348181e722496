/*
 * Holds one shared OpenIdClient, created when this class first loads.
 */
package app.openid;

import handler.OpenIdClient;

/**
 * OPENID 客户端单例
 */
public abstract class OpenIdClientHolder {
   public static final OpenIdClient client = new OpenIdClient(1);
}
