/*
 * Captures the generic ArrayList<SaichengBean> type so Gson can deserialize such lists.
 */
package com.module.match.ui.schedule.base

import com.common.app.data.bean.match.SaichengBean
import com.google.gson.reflect.TypeToken

class SaichengListTypeToken : TypeToken<ArrayList<SaichengBean>>()
