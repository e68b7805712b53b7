package com.common.base.app.activity

import me.yokeyword.fragmentation.SupportActivity

/**
 * Root of every activity; app.image.loader's view and toast helpers extend it.
 */
abstract class BaseActivity : SupportActivity()
