/*
 * Event that carries one integer index to whoever handles it.
 */
package com.bradelio.fasttoremovewatermark.data.event

data class ChangePropEvent(val index:Int)
