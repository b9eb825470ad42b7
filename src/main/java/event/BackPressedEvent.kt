package event

/** Posted when the back key is pressed on a page. */
class BackPressedEvent
