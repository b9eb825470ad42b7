package app.placeholder

/**
 * Posted on the event bus when a tool page handles the back key; it carries no state.
 */
class KeyBackEvent
