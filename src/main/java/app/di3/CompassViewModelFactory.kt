/*
 * Builds a CompassViewModel from the Application in the Koin scope, ignoring the definition
 * parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.compass.CompassViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CompassViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): CompassViewModel =
      CompassViewModel(scope.get<Application>())
}
