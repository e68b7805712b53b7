package app.match.util

import android.content.res.AssetManager
import org.libpag.PAGView

/** [PAGView.loadPagAsset] with the view as the first argument. */
fun loadPagAsset(view: PAGView, assets: AssetManager, fileName: String, repeatCount: Int): PAGView =
    view.loadPagAsset(assets, fileName, repeatCount)
