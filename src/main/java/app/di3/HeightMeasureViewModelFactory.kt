/*
 * Builds a new HeightMeasureViewModel from the Application found in the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HeightMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): HeightMeasureViewModel =
      HeightMeasureViewModel(scope.get<Application>())
}
