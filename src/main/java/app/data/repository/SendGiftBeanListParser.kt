/*
 * Fixes ResponseParser's type argument to a list of SendGiftBean.
 */
package app.data.repository

import com.common.app.data.bean.SendGiftBean

import com.common.app.data.parser.ResponseParser

class SendGiftBeanListParser : ResponseParser<List<SendGiftBean>>()
