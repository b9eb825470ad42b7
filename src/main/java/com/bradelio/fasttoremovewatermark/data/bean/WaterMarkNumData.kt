package com.bradelio.fasttoremovewatermark.data.bean

/** The server's {code, msg, data} answer of the free-use counter. */
class WaterMarkNumData(val data: WaterMarkNumModel?)
