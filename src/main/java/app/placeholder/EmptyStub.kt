package app.placeholder

/**
 * Declares no members, so instances carry no state.
 */
class EmptyStub
