package app.di3

import android.app.Application
import com.ralveza.ceju.module.main.home.TooViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object TooViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): TooViewModel =
      TooViewModel(scope.get<Application>())
}
