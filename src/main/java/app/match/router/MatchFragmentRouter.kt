/*
 * Lets code in this package refer to MatchDetailFragmentUtil as MatchFragmentRouter.
 */
package app.match.router

typealias MatchFragmentRouter = MatchDetailFragmentUtil
