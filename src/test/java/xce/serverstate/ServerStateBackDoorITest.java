/*
 * Serves ServerStateBackDoorI through a local Ice adapter and checks, via a proxy, that setstatus
 * and getstatus commands reach subscribers by name.
 */
package xce.serverstate;

import static java.util.Collections.emptyMap;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;

import Ice.Communicator;
import Ice.ObjectAdapter;
import Ice.Util;
import java.util.Map;
import org.junit.Test;

public class ServerStateBackDoorITest {
    @Test
    public void setsAndReadsStatusThroughIce() {
        Communicator ice = Util.initialize();
        try {
            // Leaving out -p lets Ice pick a free port.
            ObjectAdapter adapter = ice.createObjectAdapterWithEndpoints("A", "tcp -h localhost");
            new ServerStateBackDoorI(adapter);
            adapter.activate();
            new ServerStateSubscriber("first");
            new ServerStateSubscriber("second");
            // uncheckedCast skips the remote type check that checkedCast would make.
            ServerStateBackDoorPrx door = ServerStateBackDoorPrxHelper.uncheckedCast(adapter.createProxy(Util.stringToIdentity("SSBD")));
            door.control(command("setstatus", "3"));
            door.control(command("setstatus", "5", "second"));
            assertEquals(singletonMap("status", "3"), door.control(command("getstatus", "1")));
            assertEquals(singletonMap("status", "5"), door.control(command("getstatus", "1", "second")));
            // An unknown subscriber name gives an empty reply rather than an error.
            assertEquals(emptyMap(), door.control(command("getstatus", "1", "none")));
        } finally {
            // Runs even when an assertion fails, releasing the adapter and its port.
            ice.destroy();
        }
    }

    /**
     * Builds the single-key map of string arrays that control takes.
     */
    private static Map<String, String[]> command(String name, String... values) {
        return singletonMap(name, values);
    }
}
