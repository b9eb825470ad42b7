/*
 * String key constants for measurement values: heights, up and down angles, distance, area and a
 * file path.
 */
package app.constants2

object MeasureParams {
    const val height = "height"
    const val targetHeight = "target_height"
    const val downAngle = "down_angle"
    const val distance = "distance"
    const val upAngle = "up_angle"
    const val filePath = "file_path"
    const val area = "area"
    const val fromMeasure = "from_measure"
}
