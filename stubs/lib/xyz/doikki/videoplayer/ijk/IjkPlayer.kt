// Stand-in for DKPlayer's player-ijk IjkPlayer (xyz.doikki.android.dkplayer 3.3.x): plays through dkplayer-java's Android MediaPlayer player.
package xyz.doikki.videoplayer.ijk

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer

open class IjkPlayer(context: Context) : AndroidMediaPlayer(context)
