/*
 * Extends BaseLogger with one SLF4J marker-aware log call whose numeric level comes from the
 * constants below.
 */
package oaid.api;

import oaid.core.BaseLogger;

import org.slf4j.Marker;

public interface MarkerLogger extends BaseLogger {

    /**
     * Levels rise with severity in steps of ten; INFO (20) ranks between DEBUG and WARN.
     */
    int LEVEL_TRACE = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_WARN = 30;
    int LEVEL_INFO = 20;
    int LEVEL_ERROR = 40;

    void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);

}
