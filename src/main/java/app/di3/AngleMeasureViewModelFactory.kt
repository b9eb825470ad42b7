/*
 * Builds a new AngleMeasureViewModel from the Application held by the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AngleMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): AngleMeasureViewModel =
      AngleMeasureViewModel(scope.get<Application>())
}
