/*
 * Task center screen: it loads daily and newcomer task lists from the view model and fills two
 * adapters, and lets the user claim a finished task's reward. Both adapters share bindState, which
 * sets the action button from the task status and routes clicks to claim. A successful claim shows
 * the gold-bean dialog and reloads the whole page through lazyInitData, which the placeholder's
 * reload also calls.
 */
package com.module.user.ui.me.task

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.loader.loadImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.base.AppActivity
import com.common.app.data.bean.user.TaskBean
import com.common.app.data.bean.user.TaskCenterBean
import com.common.base.widget.PlaceholderView
import com.module.user.R
import user.view.binding.DailyTaskItemBinding
import user.view.binding.NoviceTaskItemBinding
import user.view.binding.TaskCenterBinding

/** Daily and newcomer tasks; a finished task's reward is claimed here. */
@Route(path = "/USER/TaskCenterActivity")
class TaskCenterActivity : AppActivity<TaskCenterBinding, TaskCenterViewModel>() {

    /**
     * Both adapters call back into the activity's claim, so they hold no view model themselves.
     */
    private val dailyAdapter = DailyAdapter { claim(it) }

    private val noviceAdapter = NoviceAdapter { claim(it) }

    override fun getViewContentBinding(): TaskCenterBinding = TaskCenterBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<TaskCenterViewModel> = TaskCenterViewModel::class.java

    override fun getPageTitle(): String = "任务中心"

    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.placeholderView

    override fun initViews() {
        super.initViews()
        mViewContentBinding.dailyTasksList.layoutManager = LinearLayoutManager(this)
        mViewContentBinding.dailyTasksList.adapter = dailyAdapter
        mViewContentBinding.noviceTasksList.layoutManager = LinearLayoutManager(this)
        mViewContentBinding.noviceTasksList.adapter = noviceAdapter
        // A reload from the placeholder runs the same load as the first one.
        setOnReloadListener { lazyInitData() }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Each call requests the data anew and observes the LiveData it returns.
        viewModel.getTaskCenterData().observe(this) { onTaskCenter(it) }
    }

    private fun onTaskCenter(bean: TaskCenterBean) {
        // An empty bean shows the empty placeholder and leaves the lists as they were.
        if (bean.isEmpty()) {
            showEmpty()
            return
        }
        // Each section hides when its list is empty, so a user with only daily tasks sees no
        // newcomer section.
        mViewContentBinding.dailyLayout.isVisible = bean.everyList.isNotEmpty()
        mViewContentBinding.noviceLayout.isVisible = bean.newhandList.isNotEmpty()
        dailyAdapter.setList(bean.everyList)
        noviceAdapter.setList(bean.newhandList)
    }

    private fun claim(task: TaskBean) {
        viewModel.taskReward(task.code).observe(this) {
            // The dialog shows the bean count from the claim result, then the page reloads so the
            // claimed task shows its new status.
            TaskRewardSuccessDialog(it.beanNum).showDialog(supportFragmentManager)
            lazyInitData()
        }
    }

    private class DailyAdapter(private val onClaim: (TaskBean) -> Unit) :
        BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.user_item_daily_task) {
        override fun convert(holder: BaseViewHolder, item: TaskBean) {
            val binding = DailyTaskItemBinding.bind(holder.itemView)
            binding.icon.loadImage(item.pic)
            // For example, a task named "Share" with 1 of 3 done shows "Share(1/3)".
            binding.taskName.text = "${item.name}(${item.taskCompletedNum}/${item.taskTotalNum})"
            binding.reward.text = "+${item.beanNum}金豆"
            bindState(binding.toDo, item, onClaim)
        }
    }

    private class NoviceAdapter(private val onClaim: (TaskBean) -> Unit) :
        BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.user_item_novice_task) {
        override fun convert(holder: BaseViewHolder, item: TaskBean) {
            val binding = NoviceTaskItemBinding.bind(holder.itemView)
            binding.taskNameText.text = item.name
            binding.rewardText.text = "+${item.beanNum}金豆"
            bindState(binding.toDoText, item, onClaim)
        }
    }
}

/** Status 0 to do, 1 claimable, 2 done; only a claimable task's button acts. */
private fun bindState(view: TextView, item: TaskBean, onClaim: (TaskBean) -> Unit) {
    view.text = when (item.status) {
        1 -> "领取"
        2 -> "已完成"
        else -> "去完成"
    }
    // Every button gets the listener, but a disabled view takes no clicks, so only status 1
    // reaches onClaim; status 0, or any other value besides 1 and 2, shows "去完成" and stays
    // disabled.
    view.isEnabled = item.status == 1
    view.setOnClickListener { onClaim(item) }
}
