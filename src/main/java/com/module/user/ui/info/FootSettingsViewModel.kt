/*
 * Persists one user setting per call: each setter launches a coroutine in viewModelScope on
 * Dispatchers.IO that hands a fixed string key and the given value to
 * MatchApi.instance.saveSetting. The setters share no state and return at once, so nothing reports
 * the outcome to the caller, and separate calls are not ordered against one another.
 */
package com.module.user.ui.info

import androidx.lifecycle.viewModelScope
import app.data.repository.MatchApi
import com.common.base.app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no fields, so every write goes through the shared MatchApi.instance.
 */
class FootSettingsViewModel : BaseViewModel() {
    fun setScheduleGoalNotice(value: Boolean) {
        // The launch ties the write to the ViewModel's lifetime, so a save still pending when the
        // ViewModel is cleared is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("scheduleGoalNotice", value)
        }
    }

    fun setYellowEvent(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored key has a "show" prefix that the method name lacks, and only the key
            // string decides which setting is written.
            MatchApi.instance.saveSetting("showYellowEvent", value)
        }
    }

    fun setAudioIndex(value: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Int settings pass through unchecked, and no range is enforced here.
            MatchApi.instance.saveSetting("audioIndex", value)
        }
    }

    fun setScopePrompt(value: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("scopePrompt", value)
        }
    }

    fun setAnchorStartNotice(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("anchorStartNotice", value)
        }
    }

    fun setCornerEvent(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showCornerEvent", value)
        }
    }

    fun setGoalVibration(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showGoalVibration", value)
        }
    }

    fun setMatchTimeLine(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showMatchTimeLine", value)
        }
    }

    fun setNotification(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showNotification", value)
        }
    }

    fun setRank(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showRank", value)
        }
    }

    fun setRedSound(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showRedSound", value)
        }
    }

    fun setRedVibration(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showRedVibration", value)
        }
    }

    fun setRedYellow(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("showRedYellow", value)
        }
    }

    fun setScheduleCardNotice(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            MatchApi.instance.saveSetting("scheduleCardNotice", value)
        }
    }
}
