/*
 * Shared flag; while true, AngleMeasurePointer ignores touches.
 */
package com.ralveza.ceju.widget

object TouchLock {
    var locked = false
}
