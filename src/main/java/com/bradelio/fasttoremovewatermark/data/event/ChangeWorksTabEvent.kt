/*
 * Event carrying only a works tab position, with no main tab position.
 */
package com.bradelio.fasttoremovewatermark.data.event

data class ChangeWorksTabEvent(val worksTabPosition:Int)
