/*
 * Numeric codes for release, test and development server environments.
 */
package app.base.text

object EnvType {
    const val RELEASE = 1
    const val TEST = 2
    const val DEV = 3
}
