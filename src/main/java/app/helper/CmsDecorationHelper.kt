/*
 * Builds a RecyclerView item decoration for a CMS list shown by a quick adapter. Every item gets
 * 8dp left and right insets, and adapter position 0 also gets an 8dp top inset. A 7dp bottom gap
 * separates consecutive data items whose type differs. The last data item gets 26dp of bottom
 * space.
 */
package app.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.image.loader.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.cms.CmsBean

object CmsDecorationHelper {

    fun getDecoration(adapter: BaseQuickAdapter<CmsBean, BaseViewHolder>?): RecyclerView.ItemDecoration {
        return object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val paddingHorizontal = AppUtils.getDimensionPixelSize(R.dimen.dp_8)
                val verticalPadding = paddingHorizontal
                //兼容头部布局
                outRect.left = paddingHorizontal
                outRect.right = paddingHorizontal
                outRect.top = ThreadUtils.choose(position == 0, verticalPadding, 0)
                val total = adapter?.data?.size ?: 0
                // Header views are subtracted so curPos indexes adapter data. Headers get a
                // negative curPos and so receive no bottom gap.
                val curPos = position - (adapter?.headerLayoutCount ?: 0)
                // The range excludes the last item, so curPos+1 is always a valid index. For
                // example, with total 5 and one header, position 3 gives curPos 2 and compares the
                // types of items 2 and 3.
                if (curPos in 0 until (total-1)){
                    val curType = adapter?.getItem(curPos)?.type
                    val nextType = adapter?.getItem(curPos+1)?.type
                    if (curType != nextType){
                        outRect.bottom = AppUtils.getDimensionPixelSize(R.dimen.dp_7)
                    }
                }else if (curPos == (total-1)){
                    outRect.bottom = AppUtils.getDimensionPixelSize(R.dimen.dp_26)
                }
            }
        }
    }


}
