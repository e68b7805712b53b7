package app.base.image.loader

import android.view.View
import android.widget.TextView
import app.image.loader.ConditionalResult
import app.image.loader.yes

fun hideView(view: View?) {
    view?.visibility = View.GONE
}

/** Runs [block] when true; chain otherwise for the false case. */
fun <T> Boolean.ifCondition(block: () -> T): ConditionalResult<T> = yes(block)

fun TextView.clear() {
    text = ""
}
