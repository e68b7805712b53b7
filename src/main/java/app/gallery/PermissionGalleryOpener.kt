/*
 * Lets callers use NativeOpenGallery under the name PermissionGalleryOpener.
 */
package app.gallery

typealias PermissionGalleryOpener = NativeOpenGallery
