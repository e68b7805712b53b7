/*
 * Exposes only a LiveData preset to Unit, which carries no data values.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import androidx.lifecycle.MutableLiveData
import com.common.base.app.viewmodel.BaseViewModel

class LolWarDataViewModel : BaseViewModel() {
    val data = MutableLiveData(Unit)
}
