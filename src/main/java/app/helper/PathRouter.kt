/*
 * Forwards a path to ArouterNavigator.navigate and returns its result.
 */
package app.helper

object PathRouter {
    fun navigate(path: String): Any? = ArouterNavigator.navigate(path)
}
