/*
 * Because it is a fun interface, Kotlin callers can pass a lambda taking the four arguments.
 */
package listener

import android.view.View

/** Click on a list item: the item's root view, the clicked view, the item and its position. */
fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
