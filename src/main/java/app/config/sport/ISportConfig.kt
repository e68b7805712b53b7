package app.config.sport

import androidx.annotation.DrawableRes

/** What differs between the sports on shared match pages. */
abstract class ISportConfig {
    /** Team logo shown while a logo loads or when it fails. */
    @get:DrawableRes
    abstract val placeholder: Int

    @get:DrawableRes
    @get:JvmName("placeholderResValue")
    val placeholderRes: Int get() = placeholder

    @DrawableRes
    fun getPlaceholderRes(): Int = placeholder

    @DrawableRes
    fun getDefaultLogo(): Int = placeholder

    @DrawableRes
    fun defaultTeamLogo(): Int = placeholder

    /** Corner radius of team logos, in dp. */
    abstract val radius: Float

    /** Background of the match page header. */
    @get:DrawableRes
    abstract val backgroundRes: Int

    /** Score push channel under the IM host; its one placeholder takes the match id. */
    abstract val scorePushUrl: String

    /** Resources of the esports line-up page. */
    interface LolConfig
}
