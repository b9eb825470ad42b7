package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object DistanceMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): DistanceMeasureViewModel =
      DistanceMeasureViewModel(scope.get<Application>())
}
