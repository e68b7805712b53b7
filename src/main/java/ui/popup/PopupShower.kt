/*
 * A PopupWindow that inflates a layout resource as its content, closes on the back key or an
 * outside touch, and dims the screen behind it while shown. show() dims in one of two ways: it
 * lowers the activity's background alpha, or, when needSetAlpha is false, it adds a translucent
 * overlay view to the root view from DensityUtils.getRootView. The dismiss listener removes that
 * overlay and resets the alpha to 1.0. The showAtLocation* methods measure the inflated layout
 * with UNSPECIFIED specs and place the popup beside an anchor view's on-screen position, with a dp
 * margin converted to pixels.
 */
package ui.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.base.text.AppUtils
import app.base.text.DensityUtils
import com.common.base.R

open class PopupShower(context: Activity?, private val mLayoutId: Int, private val needSetAlpha: Boolean = true,popWidth:Int= ViewGroup.LayoutParams.WRAP_CONTENT,popHeight:Int=ViewGroup.LayoutParams.WRAP_CONTENT) :
    PopupWindow() {
    private var context: Activity? = context
    /**
     * Root view captured once, from the constructor's context; later setContext calls do not
     * change it.
     */
    private val mView:ViewGroup? = DensityUtils.getRootView(context)
    /**
     * Full-size params, so the overlay covers the whole root view.
     */
    private val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    /**
     * Inflated at construction; findView inflates again only if this is null.
     */
    private var mLayoutView: View? = View.inflate(context,mLayoutId,null)

    private var activity: Activity? = null
    open fun initView() {
    }
    /**
     * Overlay view, added only when needSetAlpha is false.
     */
    private var blackView:View? = null

    companion object {
        /**
         * Shows with the default 0.5 alpha.
         */
        fun show(popup: PopupShower, activity: Activity?) = popup.show(activity)
    }

    init {
        contentView=mLayoutView
        width = popWidth
        height = popHeight
        isFocusable = true
        // The content view must take focus to receive key events for the back-key listener below.
        contentView.isFocusable = true
        contentView.isFocusableInTouchMode = true
        animationStyle = R.style.base_pop_anim
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isTouchable = true
        contentView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed and dismisses the popup; other keys return false and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return true
                }
                return false
            }
        })
        // Runs on every dismissal; the alpha is reset on getContext(), not on the activity given
        // to show.
        setOnDismissListener {
            dismissPop()
            DensityUtils.setBackgroundAlpha(getContext(),1.0f)
        }
    }

    private fun dismissPop() {
        mView?.removeView(blackView)
    }

    /**
     * Multiplies by the display density and truncates, so 10 dp at density 2.625 gives 26.25,
     * which becomes 26 px.
     */
    private fun dp2px(dpVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal,
            context?.resources?.displayMetrics
        ).toInt()
    }

    fun <T : View> findView(viewId: Int): T? {
        if (mLayoutView == null) {
            mLayoutView = LayoutInflater.from(context).inflate(mLayoutId, null)
        }
        return mLayoutView?.findViewById(viewId)
    }

    fun getContext(): Activity? {
        return context
    }

    fun setBackground(color: Int) {
        setBackgroundDrawable(ColorDrawable(color))
    }

    fun setContext(context: Activity?) {
        this.context = context
    }



    fun show(activity: Activity?, bgAlpha: Float = 0.5f) {
        if (needSetAlpha){
            DensityUtils.setBackgroundAlpha(activity,bgAlpha)
        }else{
            // Dim the screen with a translucent overlay view instead
            mView?.removeView(blackView)
            blackView = View(activity)
            blackView?.layoutParams = layoutParams
            blackView?.setBackgroundColor(AppUtils.getColor(R.color.transparent_55))
            mView?.addView(blackView)
        }
        this.activity = activity
        // The anchor falls back from the decor view to the root view to the content view; with
        // BOTTOM gravity and zero offsets, the popup sits at the window's bottom.
        showAtLocation(activity?.window?.decorView ?: mView ?: contentView, Gravity.BOTTOM, 0, 0)
    }

    fun showAtLocationBottom(view: View, marginDp: Float) {
        val left = 0
        val top = dp2px(marginDp)
        // The popup goes below the anchor, left-aligned, with marginDp as the vertical gap.
        showAsDropDown(view, left, top)
        update()
    }

    fun showAtLocationTop(view: View, marginDp: Float) {
        val layoutView = mLayoutView ?: return
        layoutView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupWidth = layoutView.measuredWidth
        val popupHeight = layoutView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup is centred horizontally over the anchor: with the anchor at x=100 and width
        // 200, and the popup width 120, left is 100+100-60=140.
        val left = location[0] + view.width / 2 - popupWidth / 2
        // The popup sits above the anchor, its bottom edge marginDp above the anchor's top.
        val top = location[1] - popupHeight - dp2px(marginDp)
        showAtLocation(view, Gravity.NO_GRAVITY, left, top)
        update()
    }
    fun showAtLocationGravityBottom(view: View, marginDp:Float) {
        val layoutView = mLayoutView ?: return
        layoutView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupWidth = layoutView.measuredWidth
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0] + view.width / 2 - popupWidth / 2
        // The popup is placed below the anchor's bottom edge plus the margin.
        val top = location[1]+view.height+dp2px(marginDp)
        showAtLocation(view, Gravity.NO_GRAVITY, left, top)
        update()
    }

    fun showAtLocationLeft(view: View, marginDp:Float) {
        val layoutView = mLayoutView ?: return
        layoutView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupWidth = layoutView.measuredWidth
        val popupHeight = layoutView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup's right edge ends marginDp left of the anchor.
        val left = location[0] - popupWidth-dp2px(marginDp)
        // The popup is centred vertically on the anchor: with y=500, anchor height 40 and popup
        // height 100, top is 500+20-50=470.
        val top = location[1]+view.height/2-popupHeight/ 2
        showAtLocation(view, Gravity.NO_GRAVITY, left, top)
        update()
    }

    fun showAtLocationRight(view: View, marginDp: Float) {
        val layoutView = mLayoutView ?: return
        layoutView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupHeight = layoutView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup's left edge starts marginDp right of the anchor, centred vertically as in
        // showAtLocationLeft.
        val left = location[0] + view.width+ dp2px(marginDp)
        val top = location[1] + view.height / 2 - popupHeight/ 2
        showAtLocation(view, Gravity.NO_GRAVITY, left, top)
        update()
    }

}
