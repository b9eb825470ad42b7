package app.di3

import android.app.Application
import com.ralveza.ceju.module.screen.ScreenLightsViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object ScreenLightsViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): ScreenLightsViewModel =
      ScreenLightsViewModel(scope.get<Application>())
}
