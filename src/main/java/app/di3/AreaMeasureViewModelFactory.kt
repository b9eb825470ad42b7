/*
 * Builds an AreaMeasureViewModel from the scope's Application and a Bundle, which each lookup must
 * pass as its first definition parameter.
 */
package app.di3

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AreaMeasureViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): AreaMeasureViewModel {
    val bundle: Bundle = parameters.elementAt(0, Bundle::class)
    return AreaMeasureViewModel(scope.get<Application>(), bundle)
  }
}
