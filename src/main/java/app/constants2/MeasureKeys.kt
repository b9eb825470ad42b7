/*
 * Constants for first-run measurement flags, a request code and a height key.
 */
package app.constants2

object MeasureKeys {
    const val firstDistanceMeasure = "first_distance_measure"
    const val firstHeightMeasure = "first_height_measure"
    const val requestCode = 1102
    const val heightKey = "height"
}
