package events

/** Posted when a page's back button is clicked. */
class ClickBackEvent
