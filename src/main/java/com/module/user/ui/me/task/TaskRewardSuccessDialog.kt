/*
 * Shows a centered dialog with the reward count it was given. The count is kept in the fragment
 * arguments and turned into a label when the view is set up.
 */
package com.module.user.ui.me.task

import android.os.Bundle
import android.view.View
import app.image.loader.ViewUtils
import com.common.base.R
import com.common.base.app.fragment.BaseDialogFragment
import com.module.user.databinding.UserDialogTaskRewardSuccessBinding

class TaskRewardSuccessDialog() : BaseDialogFragment<UserDialogTaskRewardSuccessBinding>() {

    /** num goes into the arguments, so a dialog the system restores shows it again. */
    constructor(num: Int) : this() {
        arguments = Bundle().apply { putInt("num", num) }
    }

    /**
     * Falls back to 0 when the no-arg constructor left arguments null; getInt also gives 0 if the
     * key is missing.
     */
    val num: Int get() = arguments?.getInt("num") ?: 0

    override fun getViewBinding(): UserDialogTaskRewardSuccessBinding {
        return UserDialogTaskRewardSuccessBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        // For example, num 5 shows "+5金豆".
        binding.tvNum.text = "+${num}金豆"
    }

    /**
     * Width and height both use the shared dp_120 dimension, so the dialog is square.
     */
    override fun getSelfWidth(): Int = ViewUtils.getDimension(R.dimen.dp_120).toInt()

    override fun getSelfHeight(): Int = ViewUtils.getDimension(R.dimen.dp_120).toInt()
}
