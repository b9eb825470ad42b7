package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object LevelMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): LevelMeasureViewModel =
      LevelMeasureViewModel(scope.get<Application>())
}
