package app.permission.scope

/** The step that explains to the user why permissions are needed. */
class ExplainScope
