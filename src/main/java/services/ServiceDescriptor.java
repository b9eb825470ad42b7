/*
 * A service registration: the interface it is found under, plus either a class to instantiate or a
 * ready object, and three mutable flags. of equals the constructor, and build returns the
 * descriptor itself, so a fluent chain can end with it.
 */
package services;

/**
 * Describes one service: the interface callers look up and either a ready instance or the class
 * that ServiceRegistry builds.
 */
public final class ServiceDescriptor {
    public final Class<?> interfaceType;
    public final Class<?> type;
    public final Object instance;
    /**
     * The three flags start false and have no setters, so only direct field writes change them.
     */
    public boolean singleton;
    public boolean eager;
    public boolean cached;

    public ServiceDescriptor(Class<?> interfaceType, Object implementation) {
        this.interfaceType = interfaceType;
        // A Class names the type to build; any other object is the instance itself.
        this.type = implementation instanceof Class ? (Class<?>) implementation : null;
        // Exactly one of type and instance is non-null, unless implementation is null, which
        // leaves both null.
        this.instance = implementation instanceof Class ? null : implementation;
    }

    public static ServiceDescriptor of(Class<?> interfaceType, Object implementation) {
        return new ServiceDescriptor(interfaceType, implementation);
    }

    public ServiceDescriptor build() {
        return this;
    }

    public Class<?> getInterfaceType() {
        return interfaceType;
    }

    public Class<?> getType() {
        return type;
    }

    public Object getInstance() {
        return instance;
    }

    public boolean isSingleton() {
        return singleton;
    }

    public boolean isEager() {
        return eager;
    }

    public boolean isCached() {
        return cached;
    }
}
