/*
 * Fetches chat info for one user in one room, sending both ids as query parameters on a GET and
 * returning a ChatInfoBean.
 */
package app.data.repository

import com.common.app.data.bean.user.ChatInfoBean
import com.common.app.data.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

/**
 * 获取用户聊天信息
 */
class GetChatUserInfoRequest(private val userId:Long,private val roomId:Long) {
    suspend operator fun invoke(): ChatInfoBean {
       // await suspends the caller until the parsed bean arrives; a failed request or parse comes
       // out of invoke as an exception.
       return RxHttp.get(UserApi.chatUserInfoUrl)
            .add("userId",userId)
            .add("roomId",roomId)
            .toParser(ChatUserInfoParser())
            .await()
    }

    class ChatUserInfoParser : ResponseParser<ChatInfoBean>()
}
