/*
 * Initializer contract split into attach, which takes a bare Context, and init, which takes the
 * application object.
 */
package sdk.bridge

import android.content.Context
import com.welsalia.common.CommonApplication

interface AppInitializer {
    fun attach(context: Context)

    fun init(ahzyApplication: CommonApplication)
}
