/*
 * Takes the fragment arguments from Koin; filePath is null when file_path is absent.
 */
package com.ralveza.ceju.module.measure.area

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class AreaMeasureViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /** The photo the polygon is marked on. */
    val filePath = bundle.getString("file_path")
}
