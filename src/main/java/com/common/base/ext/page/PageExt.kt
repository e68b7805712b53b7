/*
 * Plain-function forms of the BaseFragment page-state extensions, each switching the given
 * PlaceholderView to content, empty, error or loading; the empty and error forms also pass a
 * message.
 */
package com.common.base.ext.page

import app.image.loader.showPageContent
import app.image.loader.showPageEmpty
import app.image.loader.showPageError
import app.image.loader.showPageLoading
import com.common.base.app.fragment.BaseFragment
import com.common.base.widget.PlaceholderView

fun setPageContent(fragment: BaseFragment, view: PlaceholderView?) = fragment.showPageContent(view)

fun setPageEmpty(fragment: BaseFragment, view: PlaceholderView?, msg: String?) = fragment.showPageEmpty(view, msg)

fun setPageError(fragment: BaseFragment, view: PlaceholderView?, msg: String?) = fragment.showPageError(view, msg)

fun setPageLoading(fragment: BaseFragment, view: PlaceholderView?) = fragment.showPageLoading(view)
