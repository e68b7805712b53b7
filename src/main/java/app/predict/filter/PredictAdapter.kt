/*
 * Binds one prediction row: the match score or "VS", the date, league and time, and both teams
 * with a sport-dependent fallback logo, followed by two nested grids of options. The goal grid is
 * built only when sportsId is 1, while the result grid is always three columns. Each bind creates
 * fresh nested adapters, fills them, then calls processGoalAdapter or processResultAdapter. Each
 * nested cell calls back into convertGoalItem or convertResultItem after setting its title and
 * value. All four hooks are empty here, so subclasses add per-cell and per-grid styling without
 * touching layout.
 */
package app.predict.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.text.AppUtils
import app.config.sport.impl.BasketballSportConfig
import app.config.sport.impl.FootballSportConfig
import app.image.loader.load
import app.image.loader.space
import app.recycler.decorate.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.bet.PredictBean
import com.common.app.data.bean.bet.PredictGoalBean
import com.module.user.R

// 预测数据适配，目前是公用的，特殊数据需要单独处理

open class PredictAdapter : BaseQuickAdapter<PredictBean, BaseViewHolder>(R.layout.user_item_my_predict) {
    /**
     * Sport configs used only to pick the team logo shown when a logo image fails to load.
     */
    private val basketballConfig = BasketballSportConfig
    private val footballConfig = FootballSportConfig

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PredictBean) {
        val tvVS = holder.getView<TextView>(R.id.tvVS)
        // TextUtils.isEmpty is true for null as well as "", so a missing score shows "VS" in the
        // red colour.
        if (TextUtils.isEmpty(item.matchScore).not()) {
            tvVS.text = item.matchScore
            tvVS.setTextColor(AppUtils.getColor(R.color.color_181818))
        } else {
            tvVS.text = "VS"
            tvVS.setTextColor(AppUtils.getColor(R.color.color_record_red))
        }

        val tvDate = holder.getView<TextView>(R.id.tvDate)
        tvDate.text = item.predictTime

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.leagueName + " " + item.matchTime

        val tvLeftTeamName = holder.getView<TextView>(R.id.tvLeftTeamName)
        tvLeftTeamName.text = item.hostName

        val ivLeftTeamLogo = holder.getView<ImageView>(R.id.ivLeftTeamLogo)
        ivLeftTeamLogo.load(
            item.hostLogo, errorResource = when (item.sportsId) {
                2 -> footballConfig.defaultTeamLogo()
                else -> basketballConfig.defaultTeamLogo()
            }
        )

        val tvRightTeamName = holder.getView<TextView>(R.id.tvRightTeamName)
        tvRightTeamName.text = item.guestName

        val ivRightTeamLogo = holder.getView<ImageView>(R.id.ivRightTeamLogo)
        ivRightTeamLogo.load(
            item.guestLogo, errorResource = when (item.sportsId) {
                2 -> footballConfig.defaultTeamLogo()
                else -> basketballConfig.defaultTeamLogo()
            }
        )

        val rvGoal = holder.getView<RecyclerView>(R.id.rvGoal)
        when (item.sportsId) {
            1 -> {
                val goalAdapter = GoalAdapter(this, item)
                // Column count equals the number of goal options so they sit on one row; an empty
                // goalBeans still gets one span, since GridLayoutManager rejects zero.
                rvGoal.layoutManager = GridLayoutManager(context, item.goalBeans.size.coerceAtLeast(1))
                // Holders are recycled, so without this guard each bind would add another
                // decoration and the spacing would grow. The decoration keeps the column count
                // from the first bind of this view.
                if (rvGoal.itemDecorationCount == 0) {
                    rvGoal.addItemDecoration(GridSpacingItemDecoration(item.goalBeans.size, 3.space))
                }
                rvGoal.adapter = goalAdapter
                goalAdapter.setList(item.goalBeans)
                // Called after setList so the hook sees the filled adapter.
                processGoalAdapter(goalAdapter, item)
                rvGoal.visibility = View.VISIBLE
                holder.getView<View>(R.id.tvGoalTitle).visibility = View.VISIBLE
                holder.getView<View>(R.id.tvResultTitleMenu).visibility = View.VISIBLE
            }
            // Ids other than 1 hide the goal grid and both of its headers, which also resets them
            // on a recycled holder that last showed a sportsId 1 row.
            2 -> {
                rvGoal.visibility = View.GONE
                holder.getView<View>(R.id.tvGoalTitle).visibility = View.GONE
                holder.getView<View>(R.id.tvResultTitleMenu).visibility = View.GONE
            }
            else -> {
                rvGoal.visibility = View.GONE
                holder.getView<View>(R.id.tvGoalTitle).visibility = View.GONE
                holder.getView<View>(R.id.tvResultTitleMenu).visibility = View.GONE
            }
        }

        val rvResult = holder.getView<RecyclerView>(R.id.rvResult)
        rvResult.layoutManager = GridLayoutManager(context, 3)
        val resultAdapter = ResultAdapter(this, item)
        rvResult.adapter = resultAdapter
        if (rvResult.itemDecorationCount == 0) {
            rvResult.addItemDecoration(GridSpacingItemDecoration(3, 3.space))
        }
        resultAdapter.setList(item.resultBeans)
        processResultAdapter(resultAdapter, item)

        // With three columns, the top range row is shown only once a second row of results exists;
        // for example, 4 results show it and 3 hide it.
        holder.getView<View>(R.id.vpResultTopRang).visibility =
            if (item.resultBeans.size <= 3) View.GONE else View.VISIBLE
        val tvResultBottomRangValue = holder.getView<TextView>(R.id.tvResultBottomRangValue)
        tvResultBottomRangValue.text = item.goalLine.toString()
    }

    /**
     * Hooks left empty here. The grid hooks run once per row bind, and the item hooks run once per
     * cell after its title and value are set.
     */
    open fun processGoalAdapter(goalAdapter: GoalAdapter, item: PredictBean) {}

    open fun convertGoalItem(holder: BaseViewHolder, item: PredictGoalBean, predictBean: PredictBean) {}

    open fun processResultAdapter(resultAdapter: ResultAdapter, item: PredictBean) {}

    open fun convertResultItem(holder: BaseViewHolder, item: PredictGoalBean, predictBean: PredictBean) {}

    /**
     * Cell titles come from the position in the three-column grid: the remainder by 3 is the
     * column, so position 5 gives "客胜".
     */
    class ResultAdapter(private val adapter: PredictAdapter, private val predictBean: PredictBean) :
        BaseQuickAdapter<PredictGoalBean, BaseViewHolder>(R.layout.user_predict_list_goal_item) {

        override fun convert(holder: BaseViewHolder, item: PredictGoalBean) {
            val position = holder.adapterPosition
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val result = when (predictBean.sportsId) {
                1 -> {
                    // holder.adapterPosition is -1 when the holder has no position, and -1 % 3 is
                    // -1 in Kotlin, so that case lands in the else branch.
                    when (position % 3) {
                        0 -> "主胜"
                        1 -> "平"
                        2 -> "客胜"
                        else -> "未知"
                    }
                }
                2 -> {
                    when (position % 3) {
                        0 -> "主胜"
                        // For sportsId 2 the middle column names only its first two rows, at
                        // positions 1 and 4; position 7 or later falls to "未知".
                        1 -> {
                            if (position == 1) {
                                "大小分"
                            } else if (position == 4) {
                                "让分"
                            } else {
                                "未知"
                            }
                        }
                        2 -> {
                            "客胜"
                        }
                        else -> "未知"
                    }
                }
                else -> {
                    when (position % 3) {
                        0 -> "主胜"
                        1 -> "平"
                        2 -> "客胜"
                        else -> "未知"
                    }
                }
            }
            tvTitle.text = result
            holder.getView<TextView>(R.id.tvValue).text = item.value
            adapter.convertResultItem(holder, item, predictBean)
        }
    }

    class GoalAdapter(private val adapter: PredictAdapter, private val predictBean: PredictBean) :
        BaseQuickAdapter<PredictGoalBean, BaseViewHolder>(R.layout.user_predict_list_goal_item) {
        /**
         * Titles count up from the position, capped by a plus sign: positions 0 to 6 show "0" to
         * "6", and position 7 shows "7+".
         */
        override fun convert(holder: BaseViewHolder, item: PredictGoalBean) {
            val adapterPosition = holder.adapterPosition
            holder.getView<TextView>(R.id.tvTitle).text =
                if (adapterPosition < 7) adapterPosition.toString() else adapterPosition.toString() + "+"
            holder.getView<TextView>(R.id.tvValue).text = item.value
            adapter.convertGoalItem(holder, item, predictBean)
        }
    }
}
