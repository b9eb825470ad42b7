package app.di3

import dsl.module as moduleOf

import modules.AdModule

/** Holds a module that declares no definitions. */
object EmptyModuleLambda {
  /**
   * Built once when the object is first read; every reader gets this same module.
   */
  val module: AdModule = moduleOf {}
}
