/*
 * Builds the Koin module that maps each screen's view model type to a factory method taking the
 * scope and the definition parameters. The module block calls the private viewModelOf helper once
 * per type, and the helper forwards to Koin's viewModel declaration, so each resolution runs the
 * factory again instead of reusing an instance. The factories fetch the Application from the same
 * scope at lookup time, so Koin must already hold an Application definition. The factories that
 * read a Bundle also need one passed as the first parameter.
 */
package app.di3

import com.ralveza.ceju.module.main.home.ToolViewModel
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel
import com.ralveza.ceju.module.measure.compass.CompassViewModel
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel
import com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialViewModel
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel
import com.ralveza.ceju.module.measure.height.result.HeightResultViewModel
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel
import com.ralveza.ceju.module.measure.light.LightSensorViewModel
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel
import com.ralveza.ceju.module.mirror.MirrorViewModel
import com.ralveza.ceju.module.screen.ScreenLightsViewModel
import com.ralveza.ceju.module.warning.WarningViewModel

import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** Module that declares a view model factory for every screen of the app. */
object ViewModelModuleBlock {
  /**
   * Each view model type is declared only once. The order of these lines does not matter, because
   * Koin runs a definition only when its type is looked up.
   */
  val module: Module = module {
    // The AreaResult, AreaMeasure, Mirror, HeightResult and DistanceResult factories read a Bundle
    // as the first parameter, so lookups of those types must pass one.
    viewModelOf<AreaResultViewModel>(AreaResultViewModelFactory::invoke)
    viewModelOf<AreaTakePhotoViewModel>(AreaTakePhotoViewModelFactory::invoke)
    viewModelOf<AreaMeasureViewModel>(AreaMeasureViewModelFactory::invoke)
    viewModelOf<FlashLightViewModel>(FlashLightViewModelFactory::invoke)
    viewModelOf<LightSensorViewModel>(LightSensorViewModelFactory::invoke)
    viewModelOf<LevelMeasureViewModel>(LevelMeasureViewModelFactory::invoke)
    viewModelOf<AngleMeasureViewModel>(AngleMeasureViewModelFactory::invoke)
    viewModelOf<MirrorViewModel>(MirrorViewModelFactory::invoke)
    viewModelOf<WarningViewModel>(WarningViewModelFactory::invoke)
    viewModelOf<DecibelMeasureViewModel>(DecibelMeasureViewModelFactory::invoke)
    viewModelOf<CompassViewModel>(CompassViewModelFactory::invoke)
    viewModelOf<RulerMeasureViewModel>(RulerMeasureViewModelFactory::invoke)
    viewModelOf<HeightResultViewModel>(HeightResultViewModelFactory::invoke)
    viewModelOf<DistanceResultViewModel>(DistanceResultViewModelFactory::invoke)
    viewModelOf<HeightTutorialViewModel>(HeightTutorialViewModelFactory::invoke)
    viewModelOf<HeightMeasureViewModel>(HeightMeasureViewModelFactory::invoke)
    viewModelOf<DistanceMeasureViewModel>(DistanceMeasureViewModelFactory::invoke)
    viewModelOf<DistanceTutorialViewModel>(DistanceTutorialViewModelFactory::invoke)
    viewModelOf<ToolViewModel>(ToolViewModelFactory::invoke)
    viewModelOf<ScreenLightsViewModel>(ScreenLightsViewModelFactory::invoke)
  }

  /** Adds a view model definition of [T]; every lookup builds a new one with [definition]. */
  private inline fun <reified T : ViewModel> Module.viewModelOf(
      noinline definition: Scope.(DefinitionParameters) -> T
  ) {
    // T must be reified here because Koin's viewModel reads the type at the call site. The factory
    // references fit the receiver type Scope.(DefinitionParameters) -> T because Kotlin treats the
    // receiver as the first parameter.
    viewModel(definition = definition)
  }
}
