/*
 * Builds a DistanceResultViewModel from the scope's Application and a Bundle taken from the first
 * definition parameter, so every lookup must supply one.
 */
package app.di3

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DistanceResultViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): DistanceResultViewModel {
    val bundle: Bundle = parameters.elementAt(0, Bundle::class)
    return DistanceResultViewModel(scope.get<Application>(), bundle)
  }
}
