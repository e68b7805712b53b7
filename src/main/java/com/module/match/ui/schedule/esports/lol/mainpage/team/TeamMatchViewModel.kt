/*
 * A view model with no members beyond those BaseViewModel provides.
 */
package com.module.match.ui.schedule.esports.lol.mainpage.team

import com.common.base.app.viewmodel.BaseViewModel

class TeamMatchViewModel : BaseViewModel()
