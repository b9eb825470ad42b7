/*
 * Declares string-keyed storage with single, bulk, lookup, removal and clear operations.
 */
package oaid.api;

import java.util.Map;

public interface KeyValueStore {

  /**
   * The value comes first and the key second.
   */
  void put(String value, String key);

  Map<String, String> getAll();

  void putAll(Map<String, String> map);

  void clear();

  String get(String key);

  void remove(String key);
}
