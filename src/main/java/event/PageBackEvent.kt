package event

/** Posted when a page handles the back key. */
class PageBackEvent
