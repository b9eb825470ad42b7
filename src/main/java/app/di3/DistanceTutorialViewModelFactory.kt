package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores parameters; builds the class whose name is spelled as imported.
 */
object DistanceTutorialViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): DistanceTurorialViewModel =
      DistanceTurorialViewModel(scope.get<Application>())
}
