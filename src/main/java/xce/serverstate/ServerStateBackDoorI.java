/*
 * Lets a remote caller set or read the integer status of ServerStateSubscriber instances. The
 * constructor registers the object with an Ice adapter, and control checks "setstatus" before
 * "getstatus". The first array value is the new status, and an optional second value names the
 * instance.
 */
package xce.serverstate;

import Ice.Current;
import Ice.ObjectAdapter;
import Ice.Util;

import java.util.HashMap;
import java.util.Map;

public class ServerStateBackDoorI extends ServerStateBackDoor {
    private static final long serialVersionUID = 1L;

    /**
     * With a null adapter the object is built but never registered.
     */
    public ServerStateBackDoorI(ObjectAdapter adapter) {
        if (adapter != null) {
            adapter.add(this, Util.stringToIdentity("SSBD"));
        }
    }

    @Override
    public Map<String, String> control(Map<String, String[]> data, Current current) {
        String[] value = data.get("setstatus");
        if (value != null && value.length > 0) {
            // Arrays longer than two match neither branch, so nothing changes but an empty map is
            // still returned.
            if (value.length == 1) {
                // With one value, the instance the map's iterator yields first is used;
                // non-numeric input makes parseInt throw.
                ServerStateSubscriber.getInstances().values().iterator().next().setStatus(Integer.parseInt(value[0]));
            }
            if (value.length == 2) {
                ServerStateSubscriber instance = ServerStateSubscriber.getInstance(value[1]);
                if (instance != null) {
                    instance.setStatus(Integer.parseInt(value[0]));
                }
            }
            return new HashMap<String, String>();
        }
        value = data.get("getstatus");
        if (value != null && value.length > 0) {
            Map<String, String> result = new HashMap<String, String>();
            // The result gets "status" only when an instance is found, so an unknown name returns
            // an empty map.
            int status = -1;
            if (value.length == 1) {
                status = ServerStateSubscriber.getInstances().values().iterator().next().getStatus();
                result.put("status", String.valueOf(status));
            }
            if (value.length == 2) {
                ServerStateSubscriber instance = ServerStateSubscriber.getInstance(value[1]);
                if (instance != null) {
                    status = instance.getStatus();
                    result.put("status", String.valueOf(status));
                }
            }
            return result;
        }
        return new HashMap<String, String>();
    }
}
