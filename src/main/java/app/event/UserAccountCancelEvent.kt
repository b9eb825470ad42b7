/*
 * Event object holding an optional user id, null when none is given.
 */
package app.event

data class UserAccountCancelEvent(val userId: Long? = null)
