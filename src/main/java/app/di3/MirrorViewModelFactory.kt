/*
 * Builds a MirrorViewModel from the scope's Application and a Bundle, which each lookup must pass
 * as its first definition parameter.
 */
package app.di3

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.mirror.MirrorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MirrorViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): MirrorViewModel {
    val bundle: Bundle = parameters.elementAt(0, Bundle::class)
    return MirrorViewModel(scope.get<Application>(), bundle)
  }
}
