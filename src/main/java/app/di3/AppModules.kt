package app.di3

import modules.AdModule

/** Dependency modules of the app. */
object AppModules {
  /**
   * Shared instance from ViewModelModuleBlock, so its definitions are declared only once.
   */
  val viewModelModule: AdModule = ViewModelModuleBlock.module

  /** A module without any definitions. */
  val emptyModule: AdModule = EmptyModuleLambda.module
}
