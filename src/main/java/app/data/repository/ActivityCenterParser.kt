/*
 * Binds ResponseParser to a list of ActivityBean so activityCenterBody can read its response.
 */
package app.data.repository

import com.common.app.data.bean.user.ActivityBean
import com.common.app.data.parser.ResponseParser

class ActivityCenterParser : ResponseParser<List<ActivityBean>>()
