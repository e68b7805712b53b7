/*
 * Fills a three-image information row from one CmsBean: the first cover is always loaded, the
 * second and third slots show and load only when their cover is non-empty, and items whose top
 * equals 1 get a styled tag over a "置顶" prefix plus a colour highlight on the first keyword match
 * in the title.
 */
package app.ui.search.cms.provider

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.cms.CmsBean
import com.common.base.widget.HtmlTextView

import app.base.text.AppUtils
import app.config.span.TagDrawableBuilder
import app.image.loader.load
import app.ui.search.cms.base.CmsBaseProvider

/**
 * 三张图
 */
class CmsMultiImgProvider(
    override val itemViewType: Int = 12,
    override val layoutId: Int = R.layout.cms_info_provider_multi_img
) : CmsBaseProvider() {


    override fun setData(helper: BaseViewHolder, item: CmsBean) {
        val view = helper.itemView ?: return
        val ivImg = view.findViewById<ImageView>(R.id.ivImg1)
        ivImg.load(item.cover , round = 4f , color = R.color.color_F5F5F5)
        val ivImg2 = view.findViewById<ImageView>(R.id.ivImg2)
        val ivImg3 = view.findViewById<ImageView>(R.id.ivImg3)
        // INVISIBLE rather than GONE keeps an empty slot's space so the other images do not shift,
        // and visibility is set on every bind because rows are reused.
        ivImg2.visibility = if (item.cover2.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        ivImg3.visibility = if (item.cover3.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        if (!item.cover2.isNullOrEmpty()){
            ivImg2.load(item.cover2 , round = 4f , color = R.color.color_F5F5F5)
        }
        if (!item.cover3.isNullOrEmpty()){
            ivImg3.load(item.cover3 , round = 4f , color = R.color.color_F5F5F5)
        }
        //置顶
        if (item.top == 1) {
            val string = SpannableString("置顶${item.title}")
            // The tag builder spans indices 0 to 2, exactly the two prefix characters, with a
            // corner radius, white text and the cms_shape_info_top2 background.
            string.setSpan(
                TagDrawableBuilder(
                    view.context,
                    AppUtils.dimenPx(R.dimen.dp_28),
                    AppUtils.dimenPx(R.dimen.dp_19)
                ).setCornerRadius(AppUtils.dimenPx(R.dimen.dp_4))
                    .setTextColor(Color.WHITE)
                    .setTextSize(AppUtils.dimenPx(R.dimen.sp_10))
                    .setBackgroundRes(R.drawable.cms_shape_info_top2),
                0,
                2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mKeyword?.let {
                // An empty keyword is skipped, since indexOf would return 0 and produce a
                // zero-length span.
                if (it.isEmpty()) return@let
                // The search runs on the prefixed text, so offsets include the two prefix
                // characters: title "abc news" with keyword "news" gives index 6 and a highlight
                // over 6 to 10; only the first match is coloured.
                val index = string.indexOf(it)
                if (index > -1) {
                    string.setSpan(
                        ForegroundColorSpan(AppUtils.getColor(R.color.colorPrimaryDark)),
                        index,
                        index + it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            view.findViewById<HtmlTextView>(R.id.tvTitle).text = string
        }

    }


}
