/*
 * Feeds a banner with pages of gifts, each page a grid RecyclerView backed by its own GiftAdapter.
 * Clicking a gift clears selection on that page, marks the clicked gift and reports it through the
 * optional listener, flagging giftType 1 as a big gift. Selection lives on the items, so only the
 * clicked page's items are cleared.
 */
package gift.config

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.text.DensityUtils
import app.base.text.GridLayoutFactory

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.SendGiftBean
import com.module.gift.R
import com.youth.banner.adapter.BannerAdapter

class GiftPageAdapter(data: MutableList<List<SendGiftBean>>, val isPackage: Boolean) :
    BannerAdapter<List<SendGiftBean>, BaseViewHolder>(data) {

    override fun onBindView(holder: BaseViewHolder?, data: List<SendGiftBean>?, position: Int, size: Int) {
        val mRecyclerView = holder?.getView<RecyclerView>(R.id.mRecyclerView)
        // Fold screens get 8 columns per row, and other screens get 4.
        if (DensityUtils.isFoldScreen) {
            mRecyclerView?.layoutManager = GridLayoutFactory.newInstance(holder?.itemView?.context, 8)
        } else {
            mRecyclerView?.layoutManager = GridLayoutFactory.newInstance(holder?.itemView?.context, 4)
        }
        val giftAdapter = GiftAdapter(isPackage)
        mRecyclerView?.adapter = giftAdapter
        if (data != null) {
            giftAdapter.addData(data)
        }
        // The clear runs before the toggle, so the clicked gift goes false then true. It always
        // ends up selected, and a set listener fires on every click, repeat clicks included.
        giftAdapter.setOnItemClickListener { _, view, position ->
            val sendGift = giftAdapter.getItem(position)
            setNoSelected(giftAdapter)
            sendGift.setSelected(!sendGift.isSelected())
            if (sendGift.isSelected() && onGiftSelectedListener != null) {
                onGiftSelectedListener!!.onGiftSelected(
                    sendGift,
                    sendGift.giftType == 1,
                    view
                )
            }
            // The whole page is redrawn because the previously highlighted cell can be at any
            // position.
            giftAdapter.notifyDataSetChanged()
        }
    }

    private fun setNoSelected(adapter: GiftAdapter) {
        for (sendGift in adapter.data) {
            sendGift.setSelected(false)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // The page is inflated without a parent, so it gets explicit match-parent params to fill
        // the banner.
        val view = View.inflate(parent?.context, R.layout.gift_gift_dialog_page, null)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = layoutParams
        return BaseViewHolder(view)
    }

    private var onGiftSelectedListener: OnGiftSelectedListener? = null

    fun setOnGiftSelectedListener(onGiftSelectedListener: OnGiftSelectedListener) {
        this.onGiftSelectedListener = onGiftSelectedListener
    }

    interface OnGiftSelectedListener {
        fun onGiftSelected(sendGift: SendGiftBean, isBigGift: Boolean, view: View)
    }
}
