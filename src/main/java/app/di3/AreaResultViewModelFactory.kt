package app.di3

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates the view model with the bundle passed as the first parameter. */
object AreaResultViewModelFactory {
  /**
   * Needs the caller to supply the screen's Bundle when resolving; the Application comes from the
   * scope.
   */
  fun invoke(scope: Scope, parameters: DefinitionParameters): AreaResultViewModel {
    // Parameter 0 must be a Bundle; any further parameters are not read.
    val bundle: Bundle = parameters.elementAt(0, Bundle::class)
    return AreaResultViewModel(scope.get<Application>(), bundle)
  }
}
