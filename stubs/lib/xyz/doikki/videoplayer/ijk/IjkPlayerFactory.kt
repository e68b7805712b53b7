// Stand-in for DKPlayer's player-ijk IjkPlayerFactory (xyz.doikki.android.dkplayer 3.3.x).
package xyz.doikki.videoplayer.ijk

import android.content.Context
import xyz.doikki.videoplayer.player.PlayerFactory

class IjkPlayerFactory : PlayerFactory<IjkPlayer>() {
    /**
     * In this stub the created player plays through Android's MediaPlayer, unlike DKPlayer's
     * IjkPlayer, which wraps ijkplayer's native IjkMediaPlayer.
     */
    override fun createPlayer(context: Context): IjkPlayer = IjkPlayer(context)

    companion object {
        @JvmStatic
        fun create() = IjkPlayerFactory()
    }
}
