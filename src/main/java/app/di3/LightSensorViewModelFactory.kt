/*
 * Builds a new LightSensorViewModel from the Application held by the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.light.LightSensorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LightSensorViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): LightSensorViewModel =
      LightSensorViewModel(scope.get<Application>())
}
