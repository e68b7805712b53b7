/*
 * Keeps the level message as JSON in the arguments and reads it back on each access. It shows the
 * level number and fetches the privilege list from the server each time it shows data. updateData
 * can swap in a new message whether the dialog is open or not yet created, and the view is redrawn
 * only once its binding exists.
 */
package com.module.user.ui.me.level

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.JsonUtils
import app.data.repository.UserApi
import com.common.app.data.bean.user.LevelUpMsg
import com.common.base.app.fragment.BaseDialogFragment
import kotlinx.coroutines.launch
import user.ui.me.level.LevelUpPrivilegeAdapter
import user.view.binding.LevelUpDialogBinding

/** Tells the user of a new level and its privileges. */
class LevelUpDialog() : BaseDialogFragment<LevelUpDialogBinding>() {

    /** The message goes into the arguments, so a dialog the system restores shows it again. */
    constructor(message: LevelUpMsg) : this() {
        this.message = message
    }

    /**
     * The getter parses the JSON on every read. The setter creates the arguments Bundle when there
     * is none yet, so the secondary constructor can store the message.
     */
    private var message: LevelUpMsg
        get() = JsonUtils.fromJson(arguments?.getString("message"), LevelUpMsg::class.java)
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("message", JsonUtils.toJson(value))

    /**
     * Created on first use with the level of that moment. updateData changes its level later
     * through updateLevel.
     */
    private val adapter by lazy { LevelUpPrivilegeAdapter(message.level) }

    override fun getViewBinding(): LevelUpDialogBinding = LevelUpDialogBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        mViewBinding.rvBonus.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvBonus.adapter = adapter
        showData()
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.tvAccept.setOnClickListener { dismiss() }
    }

    fun updateData(message: LevelUpMsg) {
        this.message = message
        adapter.updateLevel(message.level)
        // Before the view exists, the new message is only stored, and initView shows it later.
        if (isViewBindingInitialized()) showData()
    }

    private fun showData() {
        mViewBinding.tvLevel.text = "Lv.${message.level}"
        // The request runs in the dialog's lifecycleScope and is cancelled with it. A failure or a
        // null result keeps the current list.
        lifecycleScope.launch {
            val info = runCatching { UserApi.getMyLevelInfo() }.getOrNull() ?: return@launch
            adapter.setList(info.levelPrivilegeList)
        }
    }
}
