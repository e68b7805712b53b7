/*
 * Gives the hot page placeholder view its own loading layout resource.
 */
package com.module.live.ui.home.hot

import app.base.text.SimpleDefaultLayoutCreator
import com.module.live.R

class LoadingLayoutCreator: SimpleDefaultLayoutCreator() {
    override fun createLoadingView(): Int = R.layout.live_hot_page_loading
}
