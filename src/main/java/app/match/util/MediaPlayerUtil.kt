/*
 * Plays short asset sounds through one shared MediaPlayer: a chosen alert sound opened by index,
 * and a fixed sound from the first list entry. Each play call sets the data source, prepares
 * synchronously and starts. The completion listener resets the player so the next call can set a
 * source again. Calls made while a sound is playing are dropped, not queued.
 */
package app.match.util

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils
import com.common.base.app.BaseApplication
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
object MediaPlayerUtil {
    class AudioBean(val name: String, val file: String)

    val audioList = listOf<AudioBean>(
        AudioBean("口哨", "sound_whistle.mp3"),
        AudioBean("人声", "sound_people.mp3"),
        AudioBean("叮咚", "sound_ding.mp3"),
        AudioBean("胜利", "sound_victory.mp3"),
        AudioBean("关闭", ""),
    )

    /**
     * An index outside the list falls back to the entry at index 3.
     */
    fun getAudio(index: Int): AudioBean = audioList.getOrNull(index) ?: audioList[3]

    private val player = MediaPlayer()
    private var mediaFile: AssetFileDescriptor? = null

    init {
        player.setOnCompletionListener {
            resetPlayer(it)
        }
    }

    private fun resetPlayer(mediaPlayer: MediaPlayer) {
        player.reset()
    }

    fun initMediaFile(index: Int) {
        // Opens the file only once. Later index changes must go through updateMediaFile, which
        // closes the old descriptor first.
        if (mediaFile != null) return
        val audioBean = getAudio(index)
        // An entry with an empty file name leaves mediaFile null, which makes play do nothing.
        mediaFile = if (TextUtils.isEmpty(audioBean.file)) {
            null
        } else {
            BaseApplication.getInstance().assets.openFd(audioBean.file)
        }
    }

    fun play(){
        if (mediaFile == null) return
        if (player.isPlaying) return
        player.setDataSource(mediaFile!!)
        player.prepare()
        player.start()
    }


    private var redMediaFile: AssetFileDescriptor? = null
    fun playRed(){
        if (redMediaFile==null) {
            redMediaFile = BaseApplication.getInstance().assets.openFd(audioList[0].file)
        }
        if (player.isPlaying) return
        player.setDataSource(redMediaFile!!)
        player.prepare()
        player.start()
    }

    fun updateMediaFile(index: Int) {
        val audioBean = getAudio(index)
        this.mediaFile?.close()
        this.mediaFile = if (TextUtils.isEmpty(audioBean.file)) {
            null
        } else {
            BaseApplication.getInstance().assets.openFd(audioBean.file)
        }
        play()
    }

}
