package app.viewmodel

/**
 * A state a view model reports to its page. Abstract rather than sealed, because the states are
 * declared in the base package (app.common.base.arch.viewmodel); a when over it needs an else.
 */
abstract class StateActionEvent
