package app.scroll

/** Told how far an animated scroll has moved, in pixels. */
fun interface ScrollCallback {
    fun onScrolled(distance: Float)
}
