/*
 * Shorthand constants and extension functions that point the left, right, top and bottom
 * constraint targets of ConstraintLayout params at an id, in common pairs or all four at once.
 * Each function only assigns fields on the params object and starts no layout pass by itself.
 */
package app.click

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Target id that stands for the enclosing ConstraintLayout itself.
 */
val parentId: Int = ConstraintLayout.LayoutParams.PARENT_ID
val wrapId: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT
val zeroId: Int = 0

/**
 * UNSET marks a constraint side as having no target.
 */
val unsetId: Int = ConstraintLayout.LayoutParams.UNSET

fun ConstraintLayout.LayoutParams.anchorHorizontal(anchor: Int) {
    this.leftToLeft = anchor
    this.rightToRight = anchor
}

/**
 * Every side is pointed at parentId, not unsetId, so the view stays constrained to the parent on
 * all four sides.
 */
fun ConstraintLayout.LayoutParams.clearAllAnchors() {
    this.leftToLeft = parentId
    this.rightToRight = parentId
    this.topToTop = parentId
    this.bottomToBottom = parentId
}

fun ConstraintLayout.LayoutParams.clearHorizontal() {
    this.leftToLeft = parentId
    this.rightToRight = parentId
}

/**
 * Like clearAllAnchors, each of the two-sided clear functions sets the sides it names to parentId
 * and leaves the other two sides as they were.
 */
fun ConstraintLayout.LayoutParams.clearLeftBottom() {
    this.leftToLeft = parentId
    this.bottomToBottom = parentId
}

fun ConstraintLayout.LayoutParams.clearLeftTop() {
    this.leftToLeft = parentId
    this.topToTop = parentId
}

fun ConstraintLayout.LayoutParams.clearRightTop() {
    this.rightToRight = parentId
    this.topToTop = parentId
}

fun ConstraintLayout.LayoutParams.clearRightBottom() {
    this.rightToRight = parentId
    this.bottomToBottom = parentId
}
fun ConstraintLayout.LayoutParams.clearBottomTop() {
    this.bottomToBottom = parentId
    this.topToTop = parentId
}

/**
 * With parentId as the anchor this does the same as clearAllAnchors.
 */
fun ConstraintLayout.LayoutParams.anchorAll(anchor: Int) {
    this.leftToLeft = anchor
    this.rightToRight = anchor
    this.topToTop = anchor
    this.bottomToBottom = anchor
}

fun ConstraintLayout.LayoutParams.anchorBottomLeft(parent: Int) {
    this.bottomToBottom = parent
    this.leftToLeft = parent
}

fun ConstraintLayout.LayoutParams.anchorTopLeft(parent: Int) {
    this.topToTop = parent
    this.leftToLeft = parent
}

fun ConstraintLayout.LayoutParams.anchorBottomRight(parent: Int) {
    this.bottomToBottom = parent
    this.rightToRight = parent
}

fun ConstraintLayout.LayoutParams.anchorTopBottom(parent: Int) {
    this.topToTop = parent
    this.bottomToBottom = parent
}

fun ConstraintLayout.LayoutParams.anchorTopRight(parent: Int) {
    this.topToTop = parent
    this.rightToRight = parent
}
