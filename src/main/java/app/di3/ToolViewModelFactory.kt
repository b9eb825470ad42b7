/*
 * A Koin definition that builds a new ToolViewModel from the scope's Application.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.main.home.ToolViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores parameters; needs only the Application resolved from the scope.
 */
object ToolViewModelFactory {
  /**
   * Throws if the scope cannot resolve an Application, since get has no fallback.
   */
  fun invoke(scope: Scope, parameters: DefinitionParameters): ToolViewModel =
      ToolViewModel(scope.get<Application>())
}
