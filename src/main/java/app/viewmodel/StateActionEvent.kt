package app.viewmodel

/**
 * Sealed, so every subclass must be declared in this module and a when over it can be exhaustive.
 */
sealed class StateActionEvent
