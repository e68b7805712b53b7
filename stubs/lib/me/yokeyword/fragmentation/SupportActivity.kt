// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx): the host activity of SupportFragments.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity

open class SupportActivity : AppCompatActivity() {

    /** The back key lands here; subclasses override it and call super to go back. */
    open fun onBackPressedSupport() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    @Deprecated("Deprecated in ComponentActivity")
    override fun onBackPressed() {
        onBackPressedSupport()
    }
}
