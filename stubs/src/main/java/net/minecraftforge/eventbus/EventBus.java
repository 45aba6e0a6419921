// Stand-in for Forge's event bus: calls each static @SubscribeEvent method of a registered class that takes the posted event.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Object> targets = new LinkedHashSet<>();

    public void register(Object target) {
        targets.add(target);
    }

    public void post(Object event) {
        for (Object target : targets) {
            // Only Class targets are dispatched. A registered object instance is kept but never
            // called, whereas Forge registers its non-static listeners.
            if (target instanceof Class<?> type) {
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(null, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
