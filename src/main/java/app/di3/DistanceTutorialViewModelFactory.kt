/*
 * Builds a new DistanceTutorialViewModel from the Application held by the Koin scope; the
 * definition parameters are not read.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DistanceTutorialViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): DistanceTutorialViewModel =
      DistanceTutorialViewModel(scope.get<Application>())
}
