/*
 * Shows a basketball match score table by inflating one layout in either constructor and filling
 * its team-name and per-period text cells. Callers set names with initData and scores with
 * initOutScoreData, which first collapses the table to two halves when isNCAA is true. Values are
 * written crosswise: team2 from the data goes into the team1 cells and team1 into the team2 cells,
 * matching initData, which puts guestName in the first name cell. A missing period score shows 0,
 * while missing overtime or current scores show blank.
 */
package com.module.match.ui.schedule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.app.data.bean.match.MatchBasketballScoreDatas
import com.module.match.R

class BasketballOutsScoreView : RelativeLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.match_view_outs_basketball_score, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.match_view_outs_basketball_score, this)
    }

    fun onInitHook() {

    }

    /**
     * guestName goes to the first row and hostName to the second, the same crosswise order used
     * for the score cells.
     */
    fun initData(hostName: String?, guestName: String?) {
        findViewById<TextView>(R.id.teamName1Tv)?.text = guestName
        findViewById<TextView>(R.id.teamName2Tv)?.text = hostName
    }

    /**
     * Relabels the first two period headers and hides the third and fourth period headers and
     * cells; nothing here makes them visible again.
     */
    fun initNCAA() {
        findViewById<TextView>(R.id.fobcT1)?.text = "上"
        findViewById<TextView>(R.id.fobcT2)?.text = "下"
        findViewById<TextView>(R.id.fobcT3)?.visibility = View.GONE
        findViewById<TextView>(R.id.fobcT4)?.visibility = View.GONE
        findViewById<TextView>(R.id.team1Value3)?.visibility = View.GONE
        findViewById<TextView>(R.id.team2Value3)?.visibility = View.GONE
        findViewById<TextView>(R.id.team1Value4)?.visibility = View.GONE
        findViewById<TextView>(R.id.team2Value4)?.visibility = View.GONE
    }

    /**
     * 显示数据
     */
    fun initOutScoreData(data: MatchBasketballScoreDatas?, isNCAA: Boolean) {
        // A null data leaves every cell as it was, including values from an earlier call.
        data?.let {
            // The layout change comes before the values are written, so hidden period 3 and 4
            // cells still receive text.
            if (isNCAA) {
                initNCAA()
            }
            // A missing period or missing team score falls back to 0, so the cell reads "0" rather
            // than staying empty.
            findViewById<TextView>(R.id.team1Value1)?.text =
                (data.period1?.team2?.toInt() ?: 0).toString()
            findViewById<TextView>(R.id.team2Value1)?.text =
                (data.period1?.team1?.toInt() ?: 0).toString()

            findViewById<TextView>(R.id.team1Value2)?.text =
                (data.period2?.team2?.toInt() ?: 0).toString()
            findViewById<TextView>(R.id.team2Value2)?.text =
                (data.period2?.team1?.toInt() ?: 0).toString()

            findViewById<TextView>(R.id.team1Value3)?.text =
                (data.period3?.team2?.toInt() ?: 0).toString()
            findViewById<TextView>(R.id.team2Value3)?.text =
                (data.period3?.team1?.toInt() ?: 0).toString()

            findViewById<TextView>(R.id.team1Value4)?.text =
                (data.period4?.team2?.toInt() ?: 0).toString()
            findViewById<TextView>(R.id.team2Value4)?.text =
                (data.period4?.team1?.toInt() ?: 0).toString()

            // Unlike the periods, a missing overtime score leaves the cell empty instead of
            // showing 0.
            findViewById<TextView>(R.id.team1Value5)?.text =
                data.overtime?.team2?.toInt()?.toString() ?: ""
            findViewById<TextView>(R.id.team2Value5)?.text =
                data.overtime?.team1?.toInt()?.toString() ?: ""

            // A zero overtime score is also blanked, so overtime appears only when points were
            // scored in it; an overtime value of 0 ends as "" rather than "0".
            if (findViewById<TextView>(R.id.team1Value5)?.text == "0") findViewById<TextView>(R.id.team1Value5)?.text =
                ""
            if (findViewById<TextView>(R.id.team2Value5)?.text == "0") findViewById<TextView>(R.id.team2Value5)?.text =
                ""

            // The current cell is blank when missing, but a 0 here is kept and shown.
            findViewById<TextView>(R.id.team1Value6)?.text =
                data.current?.team2?.toInt()?.toString() ?: ""
            findViewById<TextView>(R.id.team2Value6)?.text =
                data.current?.team1?.toInt()?.toString() ?: ""

        }
    }
}
