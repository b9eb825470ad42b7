/*
 * Event carrying both a main tab position and a works tab position.
 */
package com.bradelio.fasttoremovewatermark.data.event

data class ChangeTabEvent(val mainTabPosition:Int,val worksTabPosition:Int)
