/*
 * Maps contract classes to service descriptors and creates service objects by reflection.
 * Singleton descriptors and eagerly built objects live in static maps shared by every registry,
 * where the first registration for a contract wins. Other descriptors, and the objects cached for
 * them, belong to one registry, where a later registration replaces an earlier one. Lookup checks
 * the registry's own descriptors first, then the shared singletons, and builds objects on demand
 * through the richest matching constructor.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import services.ServiceDescriptor;
import sdk.SdkHandle;

public final class ServiceRegistry {
    public static Map<Class<?>, ServiceDescriptor> singletonDescs = new HashMap<>();
    /**
     * Filled only by eager registration, so a singleton contract with no eager object resolves to
     * null.
     */
    public static Map<Class<?>, Object> singletonInstances = new HashMap<>();

    public Map<Class<?>, ServiceDescriptor> descriptors = new HashMap<>();
    public Map<Class<?>, Object> instances = new HashMap<>();

    public ServiceRegistry(List<ServiceDescriptor> descriptors, Context context) {
        registerDescriptors(descriptors, context);
    }

    // Returns the first declared constructor whose parameter types match exactly.
    public static Constructor findConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        Constructor<?>[] constructors = clazz.getDeclaredConstructors();
        for (Constructor<?> constructor : constructors) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == parameterTypes.length) {
                boolean match = true;
                for (int i = 0; i < parameterTypes.length; i++) {
                    // Types are compared by identity, so a constructor taking a subtype, such as
                    // an Activity where Context is requested, does not match.
                    match = match && types[i] == parameterTypes[i];
                }
                if (match) {
                    return constructor;
                }
            }
        }

        return null;
    }

    public <T> T getService(SdkHandle instance, Class<?> contract) {
        // The registry's own descriptors win; a contract found only among the singletons is
        // answered straight from singletonInstances and never created here.
        ServiceDescriptor desc = descriptors.get(contract);
        if (desc == null) {
            desc = singletonDescs.get(contract);
            if (desc != null) {
                return (T) singletonInstances.get(contract);
            }
        }
        if (desc == null) {
            return null;
        }
        // Cached descriptors reuse this registry's object; otherwise a new object is built on each
        // call unless the descriptor holds a fixed instance.
        if (desc.isCached()) {
            Object obj = instances.get(contract);
            if (obj != null) {
                return (T) obj;
            }
        }

        Object object = createService(instance, desc);

        // A failed creation returns null and is not cached, so the next call tries again.
        if (object != null && desc.isCached()) {
            instances.put(contract, object);
        }
        return (T) object;
    }

    public final Object createService(SdkHandle instance, ServiceDescriptor desc) {
        // A descriptor carrying a ready instance returns it as is, without reflection.
        if (desc.getInstance() != null) {
            return desc.getInstance();
        }

        Class serviceClass = desc.getType();
        if (serviceClass == null) {
            return null;
        }
        Object serviceInstance = null;
        try {
            // Constructors are tried in the order (Context, SdkHandle), then (Context), then
            // no-arg. For example, a class with only a (Context) constructor receives
            // instance.getContext().
            Constructor<?> methodConstructor = findConstructor(serviceClass, Context.class, SdkHandle.class);
            if (methodConstructor != null) {
                serviceInstance = methodConstructor.newInstance(instance.getContext(), instance);
            } else {
                Constructor<?> constructor = findConstructor(serviceClass, Context.class);
                if (constructor != null) {
                    serviceInstance = constructor.newInstance(instance.getContext());
                } else {
                    // A failure of the listed reflective kinds is caught below and leaves
                    // serviceInstance null.
                    serviceInstance = serviceClass.newInstance();
                }
            }
        } catch (InstantiationException | InvocationTargetException | IllegalAccessException reflectiveOperationException) {
            new StringBuilder().append("Instantiate service exception ").append(reflectiveOperationException.getLocalizedMessage());
        }
        return serviceInstance;
    }

    public final void logInstantiateError(String errorType, Exception exception) {
        new StringBuilder().append("Instantiate shared service ").append(errorType).append(exception.getLocalizedMessage());
        new StringBuilder().append("cause message:").append(exception.getCause() != null ? exception.getCause().getMessage() : "");
    }

    public void registerDescriptors(List<ServiceDescriptor> descriptorList, Context context) {
        if (descriptorList == null) {
            return;
        }
        for (ServiceDescriptor desc : descriptorList) {
            // A singleton contract keeps the first descriptor seen across all registries; a
            // non-singleton descriptor replaces any earlier one in this registry.
            if (desc.isSingleton()) {
                if (!singletonDescs.containsKey(desc.getInterfaceType())) {
                    singletonDescs.put(desc.getInterfaceType(), desc);
                }
            } else {
                descriptors.put(desc.getInterfaceType(), desc);
            }

            // Eager types are built at once into the shared singletonInstances, whatever their
            // singleton flag, and only once per contract. Only a (Context) or no-arg constructor
            // is used here.
            if (desc.isEager() && desc.getType() != null && !singletonInstances.containsKey(desc.getInterfaceType())) {
                try {
                    Constructor<?> constructor = findConstructor(desc.getType(), Context.class);
                    Object serviceInstance = null;
                    if (constructor != null) {
                        serviceInstance = constructor.newInstance(context);
                    } else {
                        serviceInstance = desc.getType().newInstance();
                    }
                    singletonInstances.put(desc.getInterfaceType(), serviceInstance);
                } catch (IllegalAccessException illegalAccessException) {
                    logInstantiateError("AccessException", illegalAccessException);
                } catch (InstantiationException instantiationException) {
                    logInstantiateError("InstantiationException", instantiationException);
                } catch (InvocationTargetException targetException) {
                    logInstantiateError("TargetException", targetException);
                }
            }
        }
    }
}
