package com.module.match.ui.schedule.esports.fragment

import com.common.base.app.viewmodel.BaseViewModel

class LineUpRootViewModel : BaseViewModel()
