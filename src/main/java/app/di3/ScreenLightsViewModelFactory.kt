/*
 * Builds a new ScreenLightsViewModel from the Application held by the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.screen.ScreenLightsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScreenLightsViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenLightsViewModel =
      ScreenLightsViewModel(scope.get<Application>())
}
