/*
 * Holds the area text and image path, read from the bundle keys "area" and "file_path", for the
 * result layout.
 */
package com.ralveza.ceju.module.measure.area.result

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class AreaResultViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {
    val area = bundle.getString("area")
    val filePath = bundle.getString("file_path")
}
