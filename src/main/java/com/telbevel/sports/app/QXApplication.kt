/*
 * Sets up the application for its base class: it picks the environment model from a stored debug
 * setting, hides environment logging, and on the main process installs the Ijk player factory for
 * video views and initialises fonts.
 */
package com.telbevel.sports.app

import com.common.base.app.BaseApplication

import app.env.config.EnvConfig
import app.base.text.AppUtils
import app.base.text.EnvManager
import app.base.text.FontUtil
import app.base.text.SpUtils

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class QXApplication : BaseApplication() {
    /**
     * A stored value of 0 under the suffixed key selects the develop environment; any other value
     * defers to EnvManager.
     */
    override fun getCurrentEnvModel(): Int =
        if (SpUtils.getInt("DebugUtils_EnvModel_${AppUtils.getEnvKeySuffix()}") == 0) EnvConfig.ENV_DEVELOP else EnvManager.getEnvModel()

    override fun isEnvShow(): Boolean = EnvConfig.ENV_SHOW

    override fun isEnvLog(): Boolean = false

    override fun initMainProcess() {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create()).build()
        )
        FontUtil.init(this)
    }
}
