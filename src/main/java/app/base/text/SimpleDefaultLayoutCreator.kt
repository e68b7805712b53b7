package app.base.text

import androidx.annotation.LayoutRes

/** Layouts a placeholder view shows for its states; 0 keeps the built-in view. */
open class SimpleDefaultLayoutCreator {
    @LayoutRes
    open fun createLoadingView(): Int = 0

    @LayoutRes
    open fun createEmptyView(): Int = 0

    @LayoutRes
    open fun createErrorView(): Int = 0
}
