/*
 * Builds a new DecibelMeasureViewModel from the Application held by the Koin scope; definition
 * parameters are not read.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DecibelMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): DecibelMeasureViewModel =
      DecibelMeasureViewModel(scope.get<Application>())
}
