package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; the Application resolved from the scope is the only input.
 */
object AreaTakePhotoViewModelFactory {
  fun invoke(scope: Scope, parameters: ParametersHolder): AreaTakePhotoViewModel =
      AreaTakePhotoViewModel(scope.get<Application>())
}
