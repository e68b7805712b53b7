/*
 * Shows a one-key-attention view filled with users from the view model for the fragment's type,
 * and lets the user follow all of them at once or turn the recommendation off. lazyInitData
 * requests getUserList(type) and passes only successful results to the view. The view's listener
 * either sends the users' ids to attentionUsers or closes the recommendation in AppConfig. Both
 * paths post "key_attention_user_update" so that listeners can reload.
 */
package com.module.cms.ui.home

import android.os.Bundle
import com.common.base.app.fragment.BaseVMFragment
import com.dalvito.bean.DynamicUser
import com.dalvito.view.cms.OneKeyAttentionView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config2.AppConfig
import com.module.cms.databinding.CmsHomeAttentionFragmentBinding

class AttentionFragment : BaseVMFragment<CmsHomeAttentionFragmentBinding, AttentionViewModel>() {

    /**
     * Set only through newInstance before the fragment is shown, and passed unchanged to
     * getUserList. Kept in the arguments, so a fragment the system recreates asks for the same list.
     */
    var type: Int
        get() = arguments?.getInt("type") ?: 0
        set(value) {
            // Arguments are created on first write, so newInstance can set the type before the
            // fragment is attached; the getter returns 0 when no arguments exist.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putInt("type", value)
        }

    override fun initEvents() {
        super.initEvents()
        setOnReloadListener { lazyInitData() }
        mViewBinding.oneKeyAttentionView.setListener(object : OneKeyAttentionView.OnClickListener {
            override fun onAttentionClick(data: List<DynamicUser>) {
                showLoadingDialog()
                // A null userId becomes an empty string, so the list still holds one id per user.
                val ids = data.map { it.userId ?: "" }
                mViewModel.attentionUsers(ids).observe(this@AttentionFragment) {
                    // Only a successful follow posts the update; a failed one posts nothing.
                    if (it.isSuccess) LiveEventBus.get<Any>("key_attention_user_update").post(null)
                }
            }

            override fun onNoAttentionClick() {
                // The setting changes before the post, so a listener that rereads the recommend
                // switch on this event already sees it closed.
                AppConfig.closeAttentionRecommend()
                LiveEventBus.get<Any>("key_attention_user_update").post(null)
            }
        })
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        // Each call adds a new observation; the reload listener above calls this method again.
        mViewModel.getUserList(type).observe(this) {
            if (!it.isSuccess) return@observe
            mViewBinding.oneKeyAttentionView.setData(it.data)
        }
    }

    override fun getViewBinding() = CmsHomeAttentionFragmentBinding.inflate(layoutInflater)

    override fun getViewModel() = AttentionViewModel::class.java

    companion object {
        fun newInstance(type: Int): AttentionFragment {
            val fragment = AttentionFragment()
            fragment.type = type
            return fragment
        }
    }

}
