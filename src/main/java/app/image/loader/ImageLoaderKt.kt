/*
 * Kotlin extension helpers that load images into views through Glide, with an optional Fresco path
 * for SimpleDraweeView. Each ImageView loader first calls checkCanLoad and returns without loading
 * when the context is null or is a finishing Activity. It then builds a RequestOptions for the
 * wanted effect (rounded corners with optional centre crop, blur, circle with border, or
 * caller-built options). Finally it starts the Glide request with the view's context. loadBitmap
 * instead fetches a full-size bitmap off the main thread and reports the result through
 * ImageLoadListener on the main thread.
 */
package app.image.loader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.text.AppUtils
import app.base.text.Logger2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.common.base.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/**
 * glide 加载圆角
 */
fun ImageView.load(
    url: Any?,
    radius: Float = 0F,
    @DrawableRes placeholder: Int = R.drawable.base_ic_placeholder,
    type: RoundedCornersTransformation.CornerType? = RoundedCornersTransformation.CornerType.ALL,
    listener: ImageLoadListener? = null,
    @DrawableRes error: Int = placeholder,
    @DrawableRes errorResource: Int = error,
    @DrawableRes placeHolder: Int = placeholder,
    @DrawableRes placeholderRes: Int = placeholder,
    @DrawableRes placeholderDrawableId: Int = placeholder,
    @DrawableRes resId: Int = placeholder,
    @DrawableRes defRes: Int = placeholder,
    corner: Float = radius,
    round: Float = radius,
    @ColorRes color: Int = 0,
    loadListener: ImageLoadListener? = listener
) {
    // The other placeholder, error and radius names are aliases; one that differs from its
    // default wins.
    val holder = intArrayOf(placeHolder, placeholderRes, placeholderDrawableId, resId, defRes).firstOrNull { it != placeholder } ?: placeholder
    // An explicit errorResource wins, then an explicit error, else the chosen placeholder; for
    // example, passing only resId = R.drawable.x makes both holder and errorRes equal to x.
    val errorRes = if (errorResource != error) errorResource else if (error != placeholder) error else holder
    // Shadows the radius parameter, so corner = 8f with radius left at 0f yields 8f; corner takes
    // precedence over round.
    val radius = if (corner != radius) corner else if (round != radius) round else radius
    val type = type ?: RoundedCornersTransformation.CornerType.ALL
    val listener = loadListener
    if (!checkCanLoad(context)) {
        Logger2.error("==>页面已销毁不加载")
        return
    }
    // Only String models go through getUrl; Uri, File, resource ids and other models go to Glide
    // unchanged.
    val model = if (url is String) getUrl(url) else url
    val options = RequestOptions()
    // 根据条件自动判断是否增加裁剪
    if (radius != 0f) {
        // For these four scale types a CenterCrop is applied before rounding, so the rounded
        // corners are cut on the bitmap at its final cropped size; other scale types get only the
        // corner transformation.
        val crop: CenterCrop? = if (scaleType == ImageView.ScaleType.FIT_CENTER
            || scaleType == ImageView.ScaleType.CENTER_INSIDE
            || scaleType == ImageView.ScaleType.CENTER
            || scaleType == ImageView.ScaleType.CENTER_CROP) {
            CenterCrop()
        } else {
            null
        }
        if (crop == null) {
            // The corner radius is converted with dpToPx and truncated to Int, with a margin of 0,
            // so the corners sit at the bitmap edge.
            options.transform(
                RoundedCornersTransformation(
                    dpToPx(radius).toInt(),
                    0,
                    type
                )
            )
        } else {
            options.transform(
                crop,
                RoundedCornersTransformation(dpToPx(radius).toInt(), 0, type)
            )
        }
    }
    try {
        when {
            // Only String models can count as GIFs, which are loaded with asGif so they animate;
            // everything else is decoded as a static bitmap without a crossfade.
            model.isGif() -> Glide.with(context).asGif().load(model)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(holder)
                .error(errorRes)
                .apply { if (color != 0) placeholder(ColorDrawable(ContextCompat.getColor(context, color))) }
                .listener(ImageRequestListener(listener))
                .into(this)
            else -> Glide.with(context).asBitmap().load(model)
                .apply(options)
                .dontAnimate()
                .placeholder(holder)
                .error(errorRes)
                .apply { if (color != 0) placeholder(ColorDrawable(ContextCompat.getColor(context, color))) }
                .listener(BitmapRequestListener(listener))
                .into(this)
        }
    } catch (e: Exception) {
        // Failures while building or starting the request are only printed, and the listener is
        // not told.
        e.printStackTrace()
    }
}

/** The placeholder given as the second argument. */
fun ImageView.load(url: Any?, @DrawableRes placeholderId: Int) = load(url, 0F, placeholderId)

/**
 * Null-safe wrapper for callers holding a nullable ImageView; a null view loads nothing.
 */
fun load(
    view: ImageView?,
    url: Any?,
    radius: Float = 0F,
    @DrawableRes placeholder: Int = R.drawable.base_ic_placeholder,
    type: RoundedCornersTransformation.CornerType? = RoundedCornersTransformation.CornerType.ALL,
    listener: ImageLoadListener? = null,
    @DrawableRes defaultDrawableId: Int = placeholder
) {
    // defaultDrawableId is an alias for placeholder, and it takes effect only when it differs from
    // placeholder.
    view?.load(url, radius, if (defaultDrawableId != placeholder) defaultDrawableId else placeholder, type, listener)
}

/**
 * The JVM name is needed because this signature would otherwise compile to the same
 * load(ImageView, Object, int) method as the ImageView.load extension above.
 */
@JvmName("loadInto")
fun load(view: ImageView?, url: Any?, @DrawableRes placeholderId: Int) = load(view, url, 0F, placeholderId)

/**
 * 加载静态图
 */
@SuppressLint("CheckResult")
fun ImageView.loadAsBitmap(
    url: Any?,
    radius: Float = 0F,
    @DrawableRes placeholder: Int = R.drawable.base_ic_placeholder,
    type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    listener: ImageLoadListener? = null
) {
    // Same flow as ImageView.load, but it always decodes a static bitmap, even for GIF URLs, and
    // uses the placeholder as the error image.
    if (!checkCanLoad(context)) {
        Logger2.error("==>页面已销毁不加载")
        return
    }
    val model = if (url is String) getUrl(url) else url
    val options = RequestOptions()
    // 根据条件自动判断是否增加裁剪
    if (radius != 0f) {
        val crop: CenterCrop? = if (scaleType == ImageView.ScaleType.FIT_CENTER
            || scaleType == ImageView.ScaleType.CENTER_INSIDE
            || scaleType == ImageView.ScaleType.CENTER
            || scaleType == ImageView.ScaleType.CENTER_CROP) {
            CenterCrop()
        } else {
            null
        }
        if (crop == null) {
            options.transform(
                RoundedCornersTransformation(
                    dpToPx(radius).toInt(),
                    0,
                    type
                )
            )
        } else {
            options.transform(
                crop,
                RoundedCornersTransformation(dpToPx(radius).toInt(), 0, type)
            )
        }
    }
    try {
        Glide.with(context).asBitmap().load(model)
            .apply(options)
            .dontAnimate()
            .placeholder(placeholder)
            .error(placeholder)
            .listener(BitmapRequestListener(listener))
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 检查Context是否活跃
 */
private fun checkCanLoad(context: Context?): Boolean {
    // A null context blocks loading, an Activity blocks it once it is finishing, and any other
    // context is allowed.
    return when (context) {
        null -> false
        is Activity -> !context.isFinishing
        is Fragment -> !context.requireActivity().isFinishing
        else -> true
    }
}

fun getImageUri(context: Context, drawableId: Int): String {
    val res: Resources = context.resources
    return Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                res.getResourcePackageName(drawableId) + '/'.toString() +
                res.getResourceTypeName(drawableId) + '/'.toString() +
                res.getResourceEntryName(drawableId)
    ).toString()
}

/**
 * Non-string models such as Uri or File are never treated as GIFs, even when they point at a .gif
 * file.
 */
fun Any?.isGif(): Boolean {
    return when {
        this !is String -> false
        // A string counts as a GIF when its path ends in ".gif" in any letter case, so "a.gif?x=1"
        // matches while a name like "gift.png" does not.
        Uri.parse(this).path?.endsWith(".gif", true) == true && !this.endsWith(".jpg") -> true
        else -> false
    }
}

/**
 * 加载高斯模糊的图
 */
fun ImageView.loadBlur(
    url: Any?,
    blurRadius: Int = 25,
    blurSampling: Int = 1
) {
    // Blur uses a bitmapTransform, which replaces any other transformation; there is no
    // placeholder or error image here.
    if (!checkCanLoad(context)) {
        Logger2.error("==>页面已销毁不加载")
        return
    }
    Glide.with(context).load(url)
        .apply(RequestOptions
            .bitmapTransform(BlurTransformation(blurRadius, blurSampling)))
        .into(this)
}

/**
 * 加载圆形带边框的图
 */
@SuppressLint("CheckResult")
fun ImageView.loadCircle(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    borderSize: Int = 0,
    @ColorRes borderColor: Int = 0
) {
    // CropCircleWithBorderTransformation receives borderColor as given, and placeholder 0 means no
    // placeholder and no error image.
    if (!checkCanLoad(context)) {
        Logger2.error("==>页面已销毁不加载")
        return
    }
    val options = RequestOptions.bitmapTransform(
        CropCircleWithBorderTransformation(borderSize, borderColor)
    ).dontAnimate()
    // run calls placeholder and error on the same options object; their return values are ignored,
    // which is why CheckResult is suppressed.
    if (placeholder != 0) {
        options.run { placeholder(placeholder) }
        options.run { error(placeholder) }
    }
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * The lambda receives a fresh RequestOptions, and whatever it returns is applied, so it may chain
 * calls or build new options.
 */
fun ImageView.loadWithOptions(
    url: String?,
    optionsHandle: (RequestOptions.() -> RequestOptions)
) {
    if (!checkCanLoad(context)) {
        Logger2.error("==>页面已销毁不加载")
        return
    }
    // No placeholder or transformation is set here; the lambda supplies all of them.
    val options = RequestOptions()
    val optionsBe = optionsHandle.invoke(options)
    Glide.with(context).load(url).apply(optionsBe).into(this)
}

/**
 * Unlike load, radius here is passed straight to RoundedCornersTransformation without dpToPx, and
 * CenterCrop is always applied before the corners regardless of scaleType.
 */
@SuppressLint("CheckResult")
fun ImageView.loadRounded(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.base_ic_placeholder,
    radius: Int = 0,
    cornerType: RoundedCornersTransformation.CornerType
) {
    if (!checkCanLoad(context)) {
        Logger2.error("==>页面已销毁不加载")
        return
    }
    val options = RequestOptions
        .bitmapTransform(RoundedCornersTransformation(radius, 0, cornerType))
        .dontAnimate()
        .apply { transform(CenterCrop(), RoundedCornersTransformation(radius, 0, cornerType)) }
    if (placeholder != 0) {
        options.run { placeholder(placeholder) }
        options.run { error(placeholder) }
    }
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * A null context falls back to the application context, so the request is not tied to a screen's
 * lifecycle.
 */
fun loadBitmap(context: Context? = null, model: Any?, listener: ImageLoadListener? = null) {
    // submit(...).get() blocks until Glide finishes, so the whole load runs inside
    // executeInBackground.
    ThreadUtils.executeInBackground {
        try {
            // SIZE_ORIGINAL on both sides asks Glide for the source's full pixel size without
            // downscaling.
            val result = Glide.with(context ?: AppUtils.getAppContext()).asBitmap()
                .load(model)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
            // The bitmap is handed to the listener on the main thread, so the callback may touch
            // views directly.
            ThreadUtils.runOnMainThread {
                listener?.onSuccess(result)
            }
        } catch (e: Exception) {
            // Like onSuccess, onFail runs on the main thread.
            ThreadUtils.runOnMainThread {
                listener?.onFail(e.toString())
            }
            e.printStackTrace()
        }
    }
}


/**
 * A null receiver does nothing; otherwise the resource id becomes an android.resource URI so
 * Fresco can load it like any other URI.
 */
fun SimpleDraweeView?.loadDraweeResource(
    @DrawableRes res: Int,
    listener: ControllerListener<ImageInfo>? = null
) {
    this?.run {
        val uri = Uri.parse(getImageUri(context, res))
        loadDrawable(uri, listener)
    }
}

/** Shows a drawable resource in a plain ImageView. */
fun ImageView.loadDrawable(@DrawableRes res: Int) = setImageResource(res)

/**
 * Swaps in a new controller on a non-null view, with animated images playing automatically.
 */
fun SimpleDraweeView?.loadDrawable(
    uri: Uri?,
    listener: ControllerListener<ImageInfo>? = null
) {
    this?.let {
        // Passing the view's current controller lets Fresco reuse it instead of allocating a new
        // one for each load.
        val dc = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .setOldController(it.controller)
            .setControllerListener(listener)
            .build()
        it.controller = dc
    }
}
