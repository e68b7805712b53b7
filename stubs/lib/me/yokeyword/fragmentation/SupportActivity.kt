// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx): the host activity of SupportFragments.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity

open class SupportActivity : AppCompatActivity()
