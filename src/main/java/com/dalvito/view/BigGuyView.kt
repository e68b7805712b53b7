/*
 * Shows an avatar image, a name and a red-number text, all set together by one setData call with
 * no other state kept.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.databinding.AppBigGuyViewBinding
import app.image.loader.load
import com.common.app.R

class BigGuyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = AppBigGuyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(avatar: String, name: String, red: String) {
        // The default avatar resource is shown as the placeholder while the avatar URL loads.
        binding.ivAvatar.load(avatar, placeholderRes = R.mipmap.ic_def_avatar)
        binding.name.text = name
        binding.redNumber.text = red
    }

}
