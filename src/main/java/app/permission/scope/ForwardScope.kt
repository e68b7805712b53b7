package app.permission.scope

/** The step that sends the user to the settings to grant permissions. */
class ForwardScope
