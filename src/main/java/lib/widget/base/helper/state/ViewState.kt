package lib.widget.base.helper.state

import android.view.View
import java.util.WeakHashMap

/**
 * A saved size and translation of a view under a tag. [write] takes the view's current values, the
 * setters change the saved ones, and [restore] puts them back on the view.
 */
class ViewState private constructor(val mTag: Int) {

    private var width = 0
    private var height = 0
    private var translationX = 0f
    private var translationY = 0f

    fun width(value: Int) = apply { width = value }

    fun height(value: Int) = apply { height = value }

    fun translationX(value: Number) = apply { translationX = value.toFloat() }

    fun translationY(value: Number) = apply { translationY = value.toFloat() }

    companion object {
        const val STATE_DEFAULT = 1

        private val states = WeakHashMap<View, MutableMap<Int, ViewState>>()

        fun write(view: View, tag: Int): ViewState {
            val state = ViewState(tag).apply {
                width = view.width
                height = view.height
                translationX = view.translationX
                translationY = view.translationY
            }
            states.getOrPut(view) { mutableMapOf() }[tag] = state
            return state
        }

        fun restore(view: View, tag: Int) {
            val state = states[view]?.get(tag) ?: return
            view.layoutParams?.let {
                it.width = state.width
                it.height = state.height
                view.layoutParams = it
            }
            view.translationX = state.translationX
            view.translationY = state.translationY
        }
    }
}
