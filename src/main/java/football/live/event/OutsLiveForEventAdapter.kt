/*
 * Gives LiveEventAdapter a second name; both names refer to the same class.
 */
package football.live.event

typealias OutsLiveForEventAdapter = LiveEventAdapter
