/*
 * Abstraction for a way of opening the photo album through a single call.
 */
package app.gallery

/**
 * desc：相册打开的方式
 */
interface IOpenGallery {
    fun open()
}
