// Stand-in for the Pangle mediation bridge's ValueSet (com.bykv.vk.openvk.api.proto; ad SDK, can't
// be had here): values by integer key.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> clazz);

    Set<Integer> keys();
}
