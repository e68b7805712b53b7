/*
 * Renders the shared parts of a search-result article row and routes taps on it. convert fills the
 * views every row layout may have: the pinned tag, the title with the search keyword highlighted,
 * the read count and the divider. It then hands the row to the subclass's setData. mKeyword is
 * read at bind time, so setKeyword has to be called before rows are bound. A tap opens the video
 * screen for video items and the article detail screen for all others.
 */
package app.ui.search.cms.base

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.cms.CmsBean
import com.common.base.widget.HtmlTextView

import app.helper.ArouterNavigator

abstract class CmsBaseProvider : BaseItemProvider<CmsBean>() {

    protected var mKeyword = ""

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    final override fun convert(helper: BaseViewHolder, item: CmsBean) {
        // With no adapter attached, position is 0 and lastPosition is -1, so isLast is false and
        // the divider stays shown.
        val position = getAdapter()?.getItemPosition(item) ?: 0
        val lastPosition = (getAdapter()?.data?.size ?: 0) - 1
        // Example: with 5 items, lastPosition is 4, so only the row at index 4 hides its divider.
        val isLast = position == lastPosition
        helper.getViewOrNull<View>(R.id.tvTop)?.visibility = if (item.top == 1) View.VISIBLE else View.GONE
        helper.getViewOrNull<HtmlTextView>(R.id.tvTitle)?.setHighlightText(item.title, mKeyword)
        helper.setText(R.id.tvReadNum, item.readNum.toString() + "阅读")
        helper.setGone(R.id.tvReadNum, item.readNum == 0)
        helper.setGone(R.id.line, isLast)
        // Runs after the shared views are set, so a subclass can override any of them.
        setData(helper, item)
    }

    abstract fun setData(helper: BaseViewHolder, item: CmsBean)

    override fun onClick(helper: BaseViewHolder, view: View, data: CmsBean, position: Int) {
        super.onClick(helper, view, data, position)
        // The video branch passes the whole bean as a Parcelable, while the detail branch passes
        // only the article id; any value other than true takes the detail branch.
        when (data.isVideo) {
            true -> {
                val bundle = Bundle()
                bundle.putLong("article_id", data.id)
                bundle.putParcelable("bundle_key", data)
                bundle.putLong("column_type", 0L)
                ArouterNavigator.generation("/video/FullVideoActivity").with(bundle).navigation()
            }
            else -> {
                ArouterNavigator.generation("/CMS/CmsDetailActivity")
                    .withLong("article_id", data.id)
                    .navigation()
            }
        }

    }
}
