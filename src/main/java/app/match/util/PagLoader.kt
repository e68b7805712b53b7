package app.match.util

import android.content.res.AssetManager
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Returns the same view so calls can be chained.
 */
fun PAGView.loadPagAsset(assets: AssetManager, fileName: String, repeatCount: Int): PAGView {
    val pagFile = PAGFile.Load(assets, fileName)
    this.setFile(pagFile)
    this.setScaleMode(3)
    this.setRepeatCount(repeatCount)
    return this
}
