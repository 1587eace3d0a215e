package com.calverex.smart.api;

import com.calverex.smart.api.service.MicroService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's service registry: each service is registered under its abstract class's name.
 */
public final class MicroContext {
    private static final MicroContext INSTANCE = new MicroContext();

    private final Map<String, MicroService> services = new ConcurrentHashMap<>();

    public static MicroContext getInstance() {
        return INSTANCE;
    }

    /**
     * The service registered under this class name, or null.
     */
    public MicroService findService(String name) {
        return services.get(name);
    }

    public void register(String name, MicroService service) {
        services.put(name, service);
    }
}
