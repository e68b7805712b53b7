package com.module.user.ui.me.task

import android.view.View
import app.image.loader.ViewUtils
import com.common.base.R
import com.common.base.app.fragment.BaseDialogFragment
import com.module.user.databinding.UserDialogTaskRewardSuccessBinding

/**
 * num is taken in the constructor, so a dialog rebuilt by the system has to supply it again.
 */
class TaskRewardSuccessDialog(val num: Int) : BaseDialogFragment<UserDialogTaskRewardSuccessBinding>() {
    override fun getViewBinding(): UserDialogTaskRewardSuccessBinding {
        return UserDialogTaskRewardSuccessBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        // A num of 5 reads "+5金豆"; zero or negative values are shown as given.
        binding.tvNum.text = "+${num}金豆"
    }

    /**
     * Width and height both use dp_120, keeping the dialog square.
     */
    override fun getSelfWidth(): Int = ViewUtils.getDimension(R.dimen.dp_120).toInt()

    override fun getSelfHeight(): Int = ViewUtils.getDimension(R.dimen.dp_120).toInt()
}
