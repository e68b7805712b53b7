package app.chat.color

/** Colour of chat text that has no valid colour of its own. */
class ColorConfig {
    val color: String = "#FFFFFF"
}
