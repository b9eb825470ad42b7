/*
 * Builds a new FlashLightViewModel from the Application held by the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlashLightViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): FlashLightViewModel =
      FlashLightViewModel(scope.get<Application>())
}
