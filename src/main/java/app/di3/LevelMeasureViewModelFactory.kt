/*
 * Builds a new LevelMeasureViewModel from the Application found in the Koin scope, ignoring any
 * definition parameters.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LevelMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): LevelMeasureViewModel =
      LevelMeasureViewModel(scope.get<Application>())
}
