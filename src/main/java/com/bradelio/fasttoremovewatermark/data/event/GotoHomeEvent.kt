/*
 * Event with no fields, so its type alone is the signal.
 */
package com.bradelio.fasttoremovewatermark.data.event

class GotoHomeEvent
