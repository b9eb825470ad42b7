/*
 * Builds a new RulerMeasureViewModel from the Application found in the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RulerMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): RulerMeasureViewModel =
      RulerMeasureViewModel(scope.get<Application>())
}
