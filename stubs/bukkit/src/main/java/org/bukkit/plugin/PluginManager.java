// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {
    private final Map<String, Permission> permissions = new HashMap<>();
    /** Pairs of a listener and one of its @EventHandler methods, in the order registered. */
    private final List<Object[]> handlers = new ArrayList<>();

    public Permission getPermission(String name) {
        return permissions.get(name);
    }

    public void addPermission(Permission perm) {
        permissions.put(perm.getName(), perm);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Object[]{listener, method});
            }
        }
    }

    /** Each handler whose parameter takes the event gets it; one that throws is printed and the rest go on. */
    public void callEvent(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (ReflectiveOperationException e) {
                System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0].getClass().getSimpleName());
                (e.getCause() != null ? e.getCause() : e).printStackTrace();
            }
        }
    }
}
