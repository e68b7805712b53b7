// Stand-in for libpag's PAGFile (com.tencent.tav:libpag): holds the asset path of a PAG animation; nothing is decoded.
package org.libpag

import android.content.res.AssetManager

class PAGFile private constructor(val path: String) {
    companion object {
        @JvmStatic
        fun Load(assets: AssetManager, path: String): PAGFile = PAGFile(path)
    }
}
