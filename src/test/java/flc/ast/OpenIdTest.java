/*
 * Checks that OpenIdServiceConnection hands the bound service to an OpenIdClient. On connect it
 * stores the binder's local interface in client.service and wakes a thread waiting on client.lock;
 * on disconnect it clears service. A binder without a local interface is wrapped in an OpenIdProxy
 * that keeps it as remote.
 */
package flc.ast;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import aidl.OpenIdInterface;
import aidl.OpenIdProxy;

import android.os.Binder;
import android.os.IInterface;

import app.openid.OpenIdServiceConnection;

import handler.OpenIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenIdTest {

    @Test
    public void storesTheServiceWakesTheWaiterAndForgetsItOnDisconnect() throws Exception {
        OpenIdClient client = new OpenIdClient(1);
        OpenIdServiceConnection connection = new OpenIdServiceConnection(client);
        // The binder returns the same local interface for any descriptor, as a binder in the same
        // process would.
        Binder binder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return local;
            }

            // Inside the anonymous class, the lambda's this is the binder itself.
            final OpenIdInterface local = () -> this;
        };
        OpenIdInterface[] seen = new OpenIdInterface[1];
        Thread waiter = new Thread(() -> {
            // The waiter holds the lock while waiting, so a notify on client.lock reaches it; the
            // 20 s timeout bounds a hang.
            synchronized (client.lock) {
                try {
                    client.lock.wait(20000);
                } catch (InterruptedException ignored) {
                }
                seen[0] = client.service;
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.TIMED_WAITING) Thread.sleep(10);
        long start = System.currentTimeMillis();
        connection.onServiceConnected(null, binder);
        waiter.join(5000);
        // Finishing well under the 20 s timeout shows the waiter was woken, not timed out.
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertSame(binder.queryLocalInterface(""), seen[0]);

        connection.onServiceDisconnected(null);
        assertNull(client.service);

        // a binder of another process is reached through a proxy
        Binder remote = new Binder();
        connection.onServiceConnected(null, remote);
        assertSame(remote, ((OpenIdProxy) client.service).remote);
    }
}
