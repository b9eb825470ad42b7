/*
 * Registers three binding mappers, each by package name, into the merged mapper when it is
 * constructed. Binding lookups then cover the layouts of the app, the measuring tools and the
 * common module.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks. The app's mapper brings in the modules'
 * mappers through its collectDependencies(). It is added by package name (the form used for feature
 * modules), so this class compiles while the app's mapper is still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it; all registration happens
   * in this constructor.
   */
  DataBinderMapperImpl() {
    addMapper("com.bradelio.fasttoremovewatermark");
    // The measuring tools' mapper, which the app's lists too: by name, so their layouts bind while
    // the app's mapper is out of the build (a mapper is added once).
    addMapper("com.ralveza.ceju");
    // The common module's (privacy dialog, audit ad), for the same reason.
    addMapper("com.welsalia.common");
  }
}
