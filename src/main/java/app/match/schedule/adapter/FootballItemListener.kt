/*
 * Lets code in this package refer to OnMatchListAdapterListener as FootballItemListener.
 */
package app.match.schedule.adapter

import com.module.match.ui.schedule.base.OnMatchListAdapterListener

typealias FootballItemListener = OnMatchListAdapterListener
