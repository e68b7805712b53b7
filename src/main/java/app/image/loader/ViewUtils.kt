/*
 * Shared view utilities in one object: unit conversion from the display metrics, resource lookups
 * through AppUtils, visibility and text setters that accept null, text styling, rounded clipping,
 * drawable tinting and text-change listeners. Density is read from AppUtils.getApp() on every
 * call, so conversions work only once the application is available. The text-change helpers all go
 * through afterTextChanged, which adds a new TextWatcher on each call and passes its action the
 * trimmed text; calling one twice on the same field adds two listeners.
 */
package app.image.loader

import android.app.Activity
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils

object ViewUtils {

    /** Level at which level tips are shown, as last set by a level view. */
    var tipLevel = 0
        /**
         * Written only through setTipLevel.
         */
        private set

    private val density: Float get() = AppUtils.getApp().resources.displayMetrics.density

    fun dp(value: Number): Int = dp2px(value)

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel; 3 dp at density
     * 1.5 is 4.5 + 0.5, giving 5 px.
     */
    fun dp2px(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

    fun dpToPx(value: Number): Int = dp2px(value)

    fun dpToPxInt(value: Number): Int = dp2px(value)

    fun dp2pxFloat(value: Float): Float = value * density

    fun toPx(value: Number): Float = value.toFloat() * density

    /**
     * applyDimension with sp also applies the font scale, and the result is truncated, not
     * rounded.
     */
    fun sp2px(value: Number): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), AppUtils.getApp().resources.displayMetrics).toInt()

    fun getDimension(@DimenRes id: Int): Float = AppUtils.getDimension(id)

    fun getDimenPx(@DimenRes id: Int): Float = AppUtils.getDimension(id)

    fun cGetColor(@ColorRes id: Int): Int = AppUtils.getColor(id)

    fun getString(@StringRes id: Int): String = AppUtils.getString(id)

    /**
     * A null activity falls back to the application's resources.
     */
    fun getScreenWidth(activity: Activity?): Int =
        (activity ?: AppUtils.getApp()).resources.displayMetrics.widthPixels

    /**
     * Trims, then tries Int, then Double truncated toward zero: " 12 " gives 12, "3.9" gives 3,
     * and "abc" or null gives def.
     */
    fun parseIntOrDefault(value: Any?, def: Int = 0): Int =
        value?.toString()?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: def

    /**
     * Works only with LinearLayoutManager and its subclasses, such as GridLayoutManager; any other
     * manager, or a null view, gives NO_POSITION.
     */
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView?): Int =
        (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

    fun firstVisiblePosition(recyclerView: RecyclerView?): Int = findFirstVisibleItemPosition(recyclerView)

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun visible(view: View?) = show(view)

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun gone(view: View?) = hide(view)

    fun setVisible(view: View?) = show(view)

    fun setVisible(view: View?, visible: Boolean) = if (visible) show(view) else hide(view)

    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    fun setAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    /**
     * Only ever enables the view; disabling is done elsewhere.
     */
    fun setEnabled(view: View?) {
        view?.isEnabled = true
    }

    fun setText(view: TextView?, text: CharSequence?) {
        view?.text = text ?: ""
    }

    fun setSpeedText(view: TextView?, text: CharSequence?) = setText(view, text)

    /** Shows the text, or hides the view when there is none. */
    fun setTextOrGone(view: TextView?, text: CharSequence?) {
        view ?: return
        // Empty text hides with GONE, so a later call with text must show the view again, which
        // the else branch does.
        if (text.isNullOrEmpty()) {
            hide(view)
        } else {
            view.text = text
            show(view)
        }
    }

    /**
     * Returns the trimmed text, or "" for a null field.
     */
    fun getTextValue(editText: EditText?): String = editText?.text?.toString()?.trim() ?: ""

    fun setTextBold(views: Array<out TextView?>) {
        // Fake bold thickens the strokes of the current font; invalidate redraws the view with it.
        views.forEach { it?.paint?.isFakeBoldText = true; it?.invalidate() }
    }

    fun setFakeBold(views: Array<out TextView?>) = setTextBold(views)

    fun applyTextStyle(views: Array<out TextView?>) {
        // Keeps the current typeface family and adds bold through the style argument.
        views.forEach { it?.setTypeface(it.typeface, Typeface.BOLD) }
    }

    fun setTipLevel(level: Int) {
        tipLevel = level
    }

    /** [drawable] on side [position] of the text: 0 left, 1 top, 2 right, 3 bottom. */
    fun setCompoundDrawable(view: TextView?, drawable: Drawable?, position: Int) {
        view ?: return
        // setCompoundDrawables uses the bounds as they stand, so they are set here to the
        // drawable's intrinsic size first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val drawables = arrayOfNulls<Drawable>(4)
        // A position outside 0..3 leaves all four slots empty, which clears the view's compound
        // drawables.
        if (position in 0..3) drawables[position] = drawable
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /** Paints [text] of the view with a horizontal gradient of [colors]. */
    fun setGradientColor(view: TextView?, text: String?, colors: IntArray) {
        view ?: return
        // The gradient spans the measured width of the given text, or of the view's own text when
        // it is null. CLAMP extends the end colors past that width. LinearGradient needs at least
        // two colors.
        val width = view.paint.measureText(text ?: view.text.toString())
        view.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
        view.invalidate()
    }

    /** Clips the view to rounded corners of [radius] dp. */
    fun setRadius(view: View?, radius: Float) {
        view ?: return
        // The radius is converted once, but getOutline reads the view's current size each time, so
        // the corners still fit after a resize.
        val px = dp2pxFloat(radius)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        // An outline alone does not clip; clipToOutline makes the rounded shape cut the content.
        view.clipToOutline = true
    }

    fun setCornerRadius(view: View?, radius: Float) = setRadius(view, radius)

    fun tintDrawable(context: Context, @DrawableRes id: Int, color: Int): Drawable? {
        // mutate keeps the tint from spreading to other drawables loaded from the same resource.
        val drawable = ContextCompat.getDrawable(context, id)?.mutate() ?: return null
        // A color of 0 means no tint, so a fully transparent tint cannot be asked for.
        if (color != 0) DrawableCompat.setTint(DrawableCompat.wrap(drawable), color)
        return drawable
    }

    private fun afterTextChanged(editText: EditText?, action: (String) -> Unit) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as "".
                action(s?.toString()?.trim() ?: "")
            }
        })
    }

    /** Calls [onChanged] on every change of the text, so the caller can check the input again. */
    fun addTextValidListener(editText: EditText?, minLength: Int, onChanged: () -> Unit) {
        afterTextChanged(editText) { onChanged() }
    }

    /** Tells whether the text has at least [minLength] characters, on every change. */
    fun observeTextLength(editText: EditText?, minLength: Int, onResult: (Boolean) -> Unit) {
        // With minLength 6, "  abcdef " trims to 6 characters and gives true.
        afterTextChanged(editText) { onResult(it.length >= minLength) }
    }

    fun setMinLengthListener(editText: EditText?, minLength: Int, onResult: (Boolean) -> Unit) =
        observeTextLength(editText, minLength, onResult)

    /** On every change of the text, enables [target] when [condition] holds. */
    fun setEnabledWhen(target: View?, editText: EditText?, condition: () -> Boolean) {
        // condition is evaluated after every text change, and a null target is skipped.
        afterTextChanged(editText) { target?.isEnabled = condition() }
    }
}
