package app.di3

import org.koin.core.module.Module

/** Dependency modules of the app. */
object AppModules {
  /**
   * Shared instance from ViewModelModuleBlock, so its definitions are declared only once.
   */
  val viewModelModule: Module = ViewModelModuleBlock.module

  /** A module without any definitions. */
  val emptyModule: Module = EmptyModuleLambda.module
}
