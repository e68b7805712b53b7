package app.base.text

/** Whether the live room is shown as a full video page, where gifts play over the video. */
object VideoModeHelper {
    fun isVideoMode(): Boolean = DensityUtils.isLandscape()
}
