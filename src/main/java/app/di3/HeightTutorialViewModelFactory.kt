/*
 * Builds a new HeightTutorialViewModel from the Application held by the Koin scope; the definition
 * parameters are not read.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HeightTutorialViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): HeightTutorialViewModel =
      HeightTutorialViewModel(scope.get<Application>())
}
