/*
 * Dialog listing today's sign-in rewards. The secondary constructor serializes the reward list to
 * JSON in the arguments, rewards reads it back on each access, and initView hands it to the
 * adapter. The "more" label opens the task center and closes the dialog.
 */
package com.module.user.ui.me.sign

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.JsonUtils
import app.helper.ArouterNavigator
import com.common.app.core.RouterHub
import com.common.app.data.bean.user.SignInReward
import com.common.base.app.fragment.BaseDialogFragment
import user.ui.signin.SignInRewardAdapter
import user.view.binding.SignInRewardDialogBinding

/** The rewards of today's sign-in; "more" leads to the task center. */
class SignInRewardDialog() : BaseDialogFragment<SignInRewardDialogBinding>() {

    /** The rewards go into the arguments, so a dialog the system restores lists them again. */
    constructor(rewards: List<Any?>) : this() {
        arguments = Bundle().apply { putString("rewards", JsonUtils.toJson(rewards)) }
    }

    /**
     * Each read parses the stored JSON again as SignInReward items, so every caller gets a fresh
     * list.
     */
    private val rewards: List<Any?>
        get() = JsonUtils.fromJson(arguments?.getString("rewards"), Array<SignInReward>::class.java).toList()

    override fun getViewBinding(): SignInRewardDialogBinding = SignInRewardDialogBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        mViewBinding.rvRewards.layoutManager = LinearLayoutManager(requireContext())
        // Only SignInReward entries reach the adapter, as a mutable copy.
        mViewBinding.rvRewards.adapter = SignInRewardAdapter(rewards.filterIsInstance<SignInReward>().toMutableList())
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.tvMoreReward.setOnClickListener {
            ArouterNavigator.navigate(RouterHub.ROUTER_USER_TASK_CENTER)
            dismiss()
        }
    }
}
