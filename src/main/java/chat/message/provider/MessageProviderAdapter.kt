/*
 * Routes each chat message row to a renderer by its msgType: the text provider handles type 0 and
 * the plan provider handles type 62.
 */
package chat.message.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.common.app.data.bean.live.ReceiveChatMessage

class MessageProviderAdapter(data: MutableList<ReceiveChatMessage>): BaseProviderMultiAdapter<ReceiveChatMessage>(data)  {

    init {
        addItemProvider(TextMessageProvider())
        addItemProvider(PlanMessageProvider())
    }

    override fun getItemType(data: List<ReceiveChatMessage>, position: Int): Int {
        return data[position].msgType
    }
}
