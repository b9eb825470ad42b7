/*
 * Builds a new DistanceMeasureViewModel from the Application found in the Koin scope; the
 * definition parameters go unused.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DistanceMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): DistanceMeasureViewModel =
      DistanceMeasureViewModel(scope.get<Application>())
}
