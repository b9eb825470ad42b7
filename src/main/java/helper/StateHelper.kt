/*
 * Toggles a LiveData flag in place. Setting value must happen on the main thread.
 */
package helper

import androidx.lifecycle.MutableLiveData

object StateHelper {

    /** Records that the torch was just switched: the state flips (null counts as off). */
    fun saveTorchState(torchState: MutableLiveData<Boolean>) {
        torchState.value = torchState.value != true
    }
}
