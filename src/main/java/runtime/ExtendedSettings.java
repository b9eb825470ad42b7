/*
 * Supplies the ServiceDescriptor list that an implementation carries.
 */
package runtime;

import java.util.List;

import services.ServiceDescriptor;

/**
 * Settings that carry their own service descriptors.
 */
public interface ExtendedSettings {
    List<ServiceDescriptor> getDescriptors();
}
