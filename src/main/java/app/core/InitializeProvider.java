/*
 * Holds a Context and hands out the shared descriptor list.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import services.ServiceDescriptor;

/**
 * Loads the shared service descriptors. The app declares no shared services, so the list is empty;
 * instances get theirs from ClientBuilder and AgcInstance.registerService.
 */
public class InitializeProvider {
    public final Context context;

    public InitializeProvider(Context context) {
        this.context = context;
    }

    public List<ServiceDescriptor> loadDescriptors() {
        // A new mutable list on every call, so a caller can add to it without affecting other
        // callers.
        return new ArrayList<>();
    }
}
