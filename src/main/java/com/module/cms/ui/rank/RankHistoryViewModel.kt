/*
 * Adds no members of its own; all its behaviour comes from BaseViewModel.
 */
package com.module.cms.ui.rank

import com.common.base.app.viewmodel.BaseViewModel

class RankHistoryViewModel : BaseViewModel()
