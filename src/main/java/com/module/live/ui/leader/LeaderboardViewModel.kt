package com.module.live.ui.leader

import com.common.base.app.viewmodel.BaseViewModel

/** The boards load in their own pages; the screen itself requests nothing. */
class LeaderboardViewModel : BaseViewModel()
