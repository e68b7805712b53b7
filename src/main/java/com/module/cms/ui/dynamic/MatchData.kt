/*
 * Gives DynamicMatch the second name MatchData in this code.
 */
package com.module.cms.ui.dynamic

typealias MatchData = com.dalvito.bean.DynamicMatch
