package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object AngleMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): AngleMeasureViewModel =
      AngleMeasureViewModel(scope.get<Application>())
}
