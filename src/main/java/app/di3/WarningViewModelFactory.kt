package app.di3

import android.app.Application
import com.ralveza.ceju.module.warning.WarningViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WarningViewModelFactory {
  /**
   * Builds a WarningViewModel from the Application in the Koin scope, ignoring the definition
   * parameters.
   */
  fun invoke(scope: Scope, parameters: DefinitionParameters): WarningViewModel =
      WarningViewModel(scope.get<Application>())
}
