// Stand-in for Forge's game bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Method> handlers = new ArrayList<>();

        /**
         * Accepts only a class and its public static handlers; Forge's bus also registers
         * instances and honours cancellation.
         */
        public void register(Object target) {
            for (Method method : ((Class<?>) target).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(method);
            }
            handlers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
        }

        public void post(Event event) {
            for (Method method : handlers) {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
