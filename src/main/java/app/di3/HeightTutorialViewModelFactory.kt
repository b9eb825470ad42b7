package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object HeightTutorialViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): HeightTutorialViewModel =
      HeightTutorialViewModel(scope.get<Application>())
}
