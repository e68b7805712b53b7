/*
 * A view model with no members beyond those BaseViewModel provides.
 */
package com.module.match.ui.schedule.esports.lol.mainpage

import com.common.base.app.viewmodel.BaseViewModel

class LolTeamViewModel : BaseViewModel()
