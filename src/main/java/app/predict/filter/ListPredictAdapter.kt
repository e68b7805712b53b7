/*
 * Renders goal-count and result cells for each prediction match and handles their clicks, keeping
 * a running count of matches that have a pick. Each cell is first painted selected or unselected,
 * then greyed out with a check icon if the match is flagged as a target and the cell's index
 * appears in the match's target strings. Click handlers enforce the rules in order: one play type
 * per match, at most three goals or one result, and a daily limit. Every accepted toggle updates
 * currentCount, refreshes the per-match flags and isMaxState across the adapter's data, and
 * notifies the listener. maxCount needs to be set before clicks for the limit to mean anything.
 */
package app.predict.filter

import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.base.text.ToastUtils
import app.image.loader.load
import app.predict.filter.PredictAdapter.GoalAdapter
import app.predict.filter.PredictAdapter.ResultAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.bet.PredictBean
import com.common.app.data.bean.bet.PredictGoalBean
import com.common.base.widget.round.RoundConstraintLayout
import com.module.user.R

/**
 * 列表预测适配器
 * - 监听选中变化
 * - 实现选中逻辑
 */
class ListPredictAdapter : PredictAdapter() {

    /**
     * Recomputed only in onSelectedChanged as currentCount >= maxCount; while true, it blocks
     * starting a pick on a match that has none.
     */
    var isMaxState: Boolean = false
    var maxCount: Int = 0

    /**
     * Counts matches with at least one pick. Goal clicks change it only when a match goes from
     * zero to one pick or back to zero. Result clicks change it on every toggle.
     */
    var currentCount: Int = 0

    /**
     * Receives the whole data list and currentCount after every accepted toggle.
     */
    var listener: OnSelectedChangedListener? = null

    /**
     * Called first by both convert methods so the target styling below can paint over the plain
     * selected or unselected look.
     */
    private fun convertItem(holder: BaseViewHolder, bean: PredictGoalBean) {
        val rootView: RoundConstraintLayout = holder.getView(R.id.rootView)
        val tvTitle: TextView = holder.getView(R.id.tvTitle)
        val tvValue: TextView = holder.getView(R.id.tvValue)

        if (bean.isSelected()) {
            // 选中
            rootView.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_light_1))
            tvTitle.setTextColor(AppUtils.getColor(android.R.color.white))
            tvValue.setTextColor(AppUtils.getColor(android.R.color.white))
        } else {
            rootView.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_F4F5F7))
            tvTitle.setTextColor(AppUtils.getColor(R.color.color_181818))
            tvValue.setTextColor(AppUtils.getColor(R.color.color_999999))
        }
    }

    override fun convertGoalItem(
        holder: BaseViewHolder,
        item: PredictGoalBean,
        predictBean: PredictBean
    ) {
        convertItem(holder, item)

        // 同场比赛
        val select: String? = predictBean.target.getOrNull(2)
        // Target entry 2 is a comma-separated list of goal positions. Each entry that parses equal
        // to this cell's adapter position greys the cell. For example, "0,2" greys the cells at
        // positions 0 and 2.
        if (predictBean.isTarget && !select.isNullOrEmpty()) {
            val position = holder.adapterPosition
            select.split(",").forEachIndexed { _, s ->
                if (position == AppUtils.parseInt(s)) {
                    val rootView: RoundConstraintLayout = holder.getView(R.id.rootView)
                    val tvTitle: TextView = holder.getView(R.id.tvTitle)
                    val tvValue: TextView = holder.getView(R.id.tvValue)
                    val ivSelected: ImageView = holder.getView(R.id.ivSelected)
                    // 同场比赛
                    rootView.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_DCDEE3))
                    tvTitle.setTextColor(AppUtils.getColor(R.color.color_999999))
                    tvValue.setTextColor(AppUtils.getColor(R.color.color_999999))
                    ivSelected.load(R.drawable.app_ic_selected_2)
                }
            }
        }
    }

    override fun convertResultItem(
        holder: BaseViewHolder,
        item: PredictGoalBean,
        predictBean: PredictBean
    ) {
        convertItem(holder, item)
        val position = holder.adapterPosition
        // Positions 0 to 2 pick the target entry by sportsId and result size; later positions
        // always use entry 1. For example, sportsId 1 with six results reads entry 0 at position
        // 1, but entry 1 at position 4.
        val select: String? = if (position < 3) {
            when (predictBean.sportsId) {
                1 -> {
                    if (predictBean.resultBeans.size > 3) {
                        predictBean.target.getOrNull(0)
                    } else {
                        predictBean.target.getOrNull(1)
                    }
                }
                2 -> {
                    predictBean.target.getOrNull(3)
                }
                else -> {
                    if (predictBean.resultBeans.size > 3) {
                        predictBean.target.getOrNull(0)
                    } else {
                        predictBean.target.getOrNull(1)
                    }
                }
            }
        } else {
            predictBean.target.getOrNull(1)
        }

        // 同场比赛
        if (predictBean.isTarget && !select.isNullOrEmpty()) {
            // Folding by 3 makes positions 1 and 4 both compare against the single index in
            // select.
            val index = position % 3
            if (index == AppUtils.parseInt(select)) {
                val rootView: RoundConstraintLayout = holder.getView(R.id.rootView)
                val tvTitle: TextView = holder.getView(R.id.tvTitle)
                val tvValue: TextView = holder.getView(R.id.tvValue)
                val ivSelected: ImageView = holder.getView(R.id.ivSelected)
                // 同场比赛
                rootView.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_DCDEE3))
                tvTitle.setTextColor(AppUtils.getColor(R.color.color_999999))
                tvValue.setTextColor(AppUtils.getColor(R.color.color_999999))
                ivSelected.load(R.drawable.app_ic_selected_2)
            }
        }
    }

    override fun processGoalAdapter(goalAdapter: GoalAdapter, item: PredictBean) {
        // Guards run before any state change, so a rejected click leaves both the beans and
        // currentCount untouched.
        goalAdapter.setOnItemClickListener { adapter, view, position ->
            if (item.isTarget) {
                ToastUtils.showShort("同场比赛只能选择一种玩法")
                return@setOnItemClickListener
            }

            if (item.resultBeans.any { it.isSelected() }) {
                ToastUtils.showShort("同场比赛只能选择一种玩法")
                return@setOnItemClickListener
            }

            val goalBean = item.goalBeans[position]
            // Only adding a pick is limited here; removing a goal that is already picked passes
            // straight to the toggle.
            if (!goalBean.isSelected()) {
                // 超过最大选择数量
                if (item.goalBeans.count { it.isSelected() } >= 3) {
                    ToastUtils.showShort("全场进球数最多只能选择3个")
                    return@setOnItemClickListener
                }

                // 每天最大预测次数
                if (isMaxState) {
                    // At the daily limit, more goals can still be added to a match that already
                    // has a pick, because that does not raise currentCount.
                    if (item.goalBeans.none { it.isSelected() }) {
                        ToastUtils.showShort("每天最多预测${maxCount}次")
                        return@setOnItemClickListener
                    }
                }
            }

            // Comparing counts before and after the toggle moves currentCount only on edge
            // transitions. Going from 0 to 1 adds one, reaching 0 subtracts one, and going from 1
            // to 2 changes nothing.
            val selectNum: Int = item.goalBeans.count { it.isSelected() }
            goalBean.setSelected(!goalBean.isSelected())
            val newSelectNum: Int = item.goalBeans.count { it.isSelected() }
            if (newSelectNum == 0) {
                currentCount -= 1
            } else if (selectNum == 0 && newSelectNum == 1) {
                currentCount += 1
            }

            adapter.notifyItemChanged(position)
            // Passes the adapter's full data, not just this match, so every match's flags are
            // rebuilt.
            onSelectedChanged(data)
        }
    }

    override fun processResultAdapter(resultAdapter: ResultAdapter, item: PredictBean) {
        resultAdapter.setOnItemClickListener { adapter, view, position ->
            if (item.isTarget) {
                ToastUtils.showShort("同场比赛只能选择一种玩法")
                return@setOnItemClickListener
            }

            // Mirrors the goal handler, so a match never holds both a goal pick and a result pick.
            if (item.goalBeans.any { it.isSelected() }) {
                ToastUtils.showShort("同场比赛只能选择一种玩法")
                return@setOnItemClickListener
            }

            val resultBean = item.resultBeans[position]
            if (!resultBean.isSelected()) {
                // At most one result per match; the old one has to be deselected before another
                // can be chosen.
                if (item.resultBeans.any { it.isSelected() }) {
                    ToastUtils.showShort("比赛结果最多只能选择1个")
                    return@setOnItemClickListener
                }

                // 每天最大预测次数
                if (isMaxState) {
                    // No goal or result is picked on this match at this point, so any new result
                    // would raise currentCount and is refused at the limit.
                    ToastUtils.showShort("每天最多预测${maxCount}次")
                    return@setOnItemClickListener
                }
            }

            // For sportsId values other than 1 or 2, the click passes the guards but toggles
            // nothing.
            when (item.sportsId) {
                1 -> {
                    if (resultBean.isSelected()) {
                        currentCount -= 1
                    } else {
                        currentCount += 1
                    }
                    // currentCount was adjusted from the state before this toggle, so a deselect
                    // subtracts and a select adds.
                    resultBean.setSelected(!resultBean.isSelected())
                    adapter.notifyItemChanged(position)
                    onSelectedChanged(data)
                }
                2 -> {
                    // 第1、4项不可选
                    if (position != 1 && position != 4) {
                        if (resultBean.isSelected()) {
                            currentCount -= 1
                        } else {
                            currentCount += 1
                        }
                        resultBean.setSelected(!resultBean.isSelected())
                        adapter.notifyItemChanged(position)
                        onSelectedChanged(data)
                    }
                }
            }
        }
    }

    /**
     * Both flags are cleared and then set from the beans' current selection, so stale flags from
     * earlier clicks cannot survive. For example, with maxCount 3 and currentCount 3, isMaxState
     * becomes true before the listener runs.
     */
    private fun onSelectedChanged(list: List<PredictBean>) {
        list.forEach { bean ->
            bean.setHaveGoal(false)
            bean.setHaveResult(false)

            if (bean.goalBeans.any { it.isSelected() }) {
                bean.setHaveGoal(true)
            }

            if (bean.resultBeans.any { it.isSelected() }) {
                bean.setHaveResult(true)
            }
        }

        // 每天最大预测次数
        isMaxState = currentCount >= maxCount
        listener?.onChanged(list, currentCount)
    }

    /**
     * 选中变化监听器
     */
    interface OnSelectedChangedListener {
        /**
         * 选中变化回调
         * @param data 赛事数据
         * @param selectedCount 选中数量
         */
        fun onChanged(data: List<PredictBean>, selectedCount: Int)
    }
}
