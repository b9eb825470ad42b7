package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object FlashLightViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): FlashLightViewModel =
      FlashLightViewModel(scope.get<Application>())
}
