package app.common.base.arch.viewmodel

import app.viewmodel.StateActionEvent

/** A request failed with a message only. */
class ErrorState(val errorMsg: String?) : StateActionEvent()

/** A request failed with the server's error code. */
class ErrorStateDetail(val errorCode: Int, val errorMsg: String?) : StateActionEvent()

/** A request succeeded: the page content can be shown. */
object ShowPage : StateActionEvent()
