/*
 * Builds a new AreaTakePhotoViewModel from the Application found in the Koin scope; the definition
 * parameters go unused.
 */
package app.di3

import android.app.Application
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AreaTakePhotoViewModelFactory {
  fun invoke(scope: Scope, parameters: DefinitionParameters): AreaTakePhotoViewModel =
      AreaTakePhotoViewModel(scope.get<Application>())
}
