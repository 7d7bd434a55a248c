/*
 * Keeps a process-wide registry of named subscribers, each holding an integer status; constructing
 * one registers it under its name.
 */
package xce.serverstate;

import java.util.LinkedHashMap;
import java.util.Map;

public class ServerStateSubscriber {
    private static final Map<String, ServerStateSubscriber> instances = new LinkedHashMap<String, ServerStateSubscriber>();

    private int status;

    public ServerStateSubscriber(String name) {
        // A later subscriber with the same name replaces the earlier one in the map.
        instances.put(name, this);
    }

    public static Map<String, ServerStateSubscriber> getInstances() {
        // Returns the shared map itself, so callers see later registrations.
        return instances;
    }

    public static ServerStateSubscriber getInstance(String name) {
        return instances.get(name);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
