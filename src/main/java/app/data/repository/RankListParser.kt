/*
 * Declares the ResponseParser that turns a rank response into a DataPage3 of DynamicUser and
 * DynamicRankExt.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.base.data.DataPage3
import com.dalvito.bean.DynamicRankExt
import com.dalvito.bean.DynamicUser

class RankListParser() : ResponseParser< DataPage3<DynamicUser, DynamicRankExt>>()
