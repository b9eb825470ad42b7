package app.di3

import org.koin.dsl.module

import org.koin.core.module.Module

/** Holds a module that declares no definitions. */
object EmptyModuleLambda {
  /**
   * Built once when the object is first read; every reader gets this same module.
   */
  val module: Module = module {}
}
