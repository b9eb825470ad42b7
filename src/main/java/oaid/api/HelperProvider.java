/*
 * Declares a named source of an AdStringValidator.
 */
package oaid.api;

import oaid.core.AdStringValidator;

public interface HelperProvider {

  AdStringValidator getHelper();

  String getName();
}
