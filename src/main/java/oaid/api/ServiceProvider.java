/*
 * Declares a named source of a ServiceHelper.
 */
package oaid.api;

import oaid.core.ServiceHelper;

public interface ServiceProvider {
  ServiceHelper getHelper();

  String getName();
}
