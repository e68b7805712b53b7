/*
 * Binds ResponseParser to TaskCenterBean as a parser class without type arguments.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.user.TaskCenterBean

class TaskCenterParser: ResponseParser<TaskCenterBean>()
