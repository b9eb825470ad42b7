package com.ralveza.ceju.data.bean

/**拾色器实体*/
data class ColorBean(
    var colorRes: Int
)
