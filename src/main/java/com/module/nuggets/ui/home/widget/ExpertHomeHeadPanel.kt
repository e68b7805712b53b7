/*
 * Fills an expert's home-page header from one PlanExpertStat: name, introduction, fan and release
 * counts, red-streak and hit labels, up to three recent tags, avatar, and a good-at list. setData
 * is the entry point. It first shows the introduction at full height, then setInfoState waits for
 * layout, measures the line count and may collapse the text to two lines. Back, follow and
 * long-introduction clicks go to the single listener given to setOnExpertHomeHeadListener; until
 * one is set, those clicks do nothing. The follow button and the trend chart are driven separately
 * by the host.
 */
package com.module.nuggets.ui.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.helper.AccountService
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.base.ui.ktx.ext.initTextViews
import app.image.loader.isNoEmpty
import app.image.loader.loadCircle
import app.base.ui.ktx.ext.orElse
import app.base.text.ResUtils
import app.base.text.StatusBarUtils
import app.image.loader.ViewUtils
import app.biz.plan.HitRateChecker
import com.common.app.data.bean.nuggets.PlanExpertStat
import com.common.app.ui.photo.preview.PhotoActivity
import com.module.nuggets.R
import com.module.nuggets.databinding.NugHeadExpertHomePanelBinding

class ExpertHomeHeadPanel
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToRoot true, so the layout's views become children of this panel. It is
    // declared above the init block, so initView and initEvent can already use it.
    private val mViewBinding = NugHeadExpertHomePanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var onExpertHomeHeadListener: OnExpertHomeHeadListener? = null
    // Kept so setTxt can cut it for the collapsed view and the toggle can restore the full text.
    private var introduction: String? = null

    init {
        initView()
        initEvent()
    }

    private fun initEvent() {
        mViewBinding.backView.setOnClickListener {
            onExpertHomeHeadListener?.onBack()
        }
        mViewBinding.attentionButton.setOnClickListener {
            onExpertHomeHeadListener?.onAttentionExpertClick()
        }
    }

    private fun initView() {

        StatusBarUtils.setStatusBarPadding(mViewBinding.statusBar)

        initTextViews(mViewBinding.expertTitleLabel, mViewBinding.expertNameText)
    }

    // Returns early unless all three lists hold at least three entries. The chart is hidden only
    // when all three match totals are zero. Each label reads total, hits and rate; for example 10,
    // 6 and 60 give "10场中6  60%".
    private fun setHitRateView(
        numberList: List<Int>,
        hitList: List<Int>,
        rateList: List<Int>,
    ) {
        if (numberList.size < 3 || rateList.size < 3 || hitList.size < 3) {
            return
        }
        if (numberList[0] == 0 && numberList[1] == 0 && numberList[2] == 0) {
            ViewUtils.hide(mViewBinding.chartLayout)
        } else {
            ViewUtils.show(mViewBinding.chartLayout)
        }

        numberList[0]

        val label = arrayListOf<String>()

        label.add("${numberList[0]}场中${hitList[0]}  ${rateList[0]}%")
        label.add("${numberList[1]}场中${hitList[1]}  ${rateList[1]}%")
        label.add("${numberList[2]}场中${hitList[2]}  ${rateList[2]}%")

    }

    // True while the introduction is expanded by the toggle; setData resets it.
    private var isShowAll = false

    private fun setInfoState() {

        // Posted so the count is read after layout of the full, unlimited text; before layout the
        // line count is not yet known.
        mViewBinding.expertDescText.post {

            val lineCount = mViewBinding.expertDescText.lineCount

            // More than five lines collapses to two and hands clicks to onInfoClick. Three to five
            // lines collapses and toggles in place. Two or fewer stays full with no click handler,
            // since setData cleared it.
            if (lineCount > 5) {

                mViewBinding.expertDescText.maxLines = 2
                setTxt()

                mViewBinding.expertDescText.setOnClickListener {
                    onExpertHomeHeadListener?.onInfoClick()
                }

            } else if (lineCount > 2) {

                mViewBinding.expertDescText.maxLines = 2
                setTxt()

                // Toggles between the collapsed two-line text and the full introduction
                mViewBinding.expertDescText.setOnClickListener {

                    (if (isShowAll) {

                        mViewBinding.expertDescText.maxLines = 2
                        setTxt()
                        SomeResult(Unit)

                    } else {
                        NoneResult
                    }).orElse {

                        mViewBinding.expertDescText.text = introduction
                        mViewBinding.expertDescText.maxLines = Integer.MAX_VALUE

                    }

                    // Flipped after either branch, so the next click takes the other path.
                    isShowAll = !isShowAll

                }

            }

        }
    }

    // Runs only inside the posted block, after layout. It reads the offset where the second line
    // (index 1) ends and keeps four fewer characters so the "...显示" suffix fits on that line. For
    // example, an end of 40 keeps 36 characters plus the suffix. Nothing changes when either value
    // is four or less.
    private fun setTxt() {
        /*获取start-end之间的文本*/
        val lineVisibleEnd = mViewBinding.expertDescText.layout.getLineVisibleEnd(1)
        if (lineVisibleEnd > 4 && introduction?.length ?: 0 > 4) {
            val descText = mViewBinding.expertDescText
            val text = introduction?.substring(0, lineVisibleEnd - 4)
            ViewUtils.setText(descText, text + "...显示")
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(stat: PlanExpertStat?, expertId: String) {

        // A null stat leaves the previous content on screen.
        stat ?: return

        introduction = stat.introduction

        ViewUtils.setText(mViewBinding.expertNameText, stat.nickName)


        // Resets line limit, click handler and toggle state, so each new data set is measured
        // fresh by setInfoState.
        mViewBinding.expertDescText.maxLines = Integer.MAX_VALUE
        mViewBinding.expertDescText.setOnClickListener(null)
        isShowAll = false
        mViewBinding.expertDescText.text = stat.introduction
        ViewUtils.setText(mViewBinding.expertFansText, stat.fansNum.toString())
        ViewUtils.setText(mViewBinding.expertReleaseText, stat.planNum.toString())

        mViewBinding.hitRedText.apply {
            // The streak label is shown only when HitRateChecker accepts redNum.
            isVisible = HitRateChecker.isRed(stat.redNum)
            text = stat.redNum.toString() + "连红"
        }


        mViewBinding.hitText.apply {
            isVisible = HitRateChecker.isVisible(stat.numM, stat.numN)
            text = String.format(ResUtils.getString(R.string.nug_expert_home_v6_1), stat.numM, stat.numN)
        }

        /*近期标签*/
        if (isNoEmpty(stat.touMark)) {
            // Segments split on ';' fill the three tags in order. An empty segment leaves its tag
            // untouched, so "A;;C" sets only tags 1 and 3.
            val list = stat.touMark?.split(";")
            if (list != null) {

                val firstTag = list.getOrNull(0)
                if (isNoEmpty(firstTag)) {
                    ViewUtils.setText(mViewBinding.leagueTag1, firstTag)
                    SomeResult(Unit)
                } else {
                    NoneResult
                }

                val secondTag = list.getOrNull(1)
                if (isNoEmpty(secondTag)) {
                    ViewUtils.setText(mViewBinding.leagueTag2, secondTag)
                    SomeResult(Unit)
                } else {
                    NoneResult
                }

                val thirdTag = list.getOrNull(2)
                if (isNoEmpty(thirdTag)) {
                    ViewUtils.setText(mViewBinding.leagueTag3, thirdTag)
                    SomeResult(Unit)
                } else {
                    NoneResult
                }

            }

            // Split of a non-empty string yields at least one element, so the row shows whenever
            // touMark is non-empty. An empty touMark leaves its visibility unchanged.
            ViewUtils.setVisible(mViewBinding.expertLeagueText, list?.isNotEmpty() ?: false)

            SomeResult(Unit)
        } else {
            NoneResult
        }

        loadCircle(mViewBinding.avatarImage,
                   stat.headPic,
                   R.mipmap.ic_def_avatar
        )



        // Tapping the avatar opens the photo preview only when a picture URL exists.
        if (!TextUtils.isEmpty(stat.headPic)) {
            mViewBinding.avatarImage.setOnClickListener {
                PhotoActivity.start(context, arrayListOf(stat.headPic ?: ""))
            }

        }

        // Index 0 is the M/N figure, 1 the 7-day window, 2 the 30-day window.
        val numberList = arrayListOf(stat.numM, stat.n7dTotal, stat.n30dTotal)
        val hitList = arrayListOf(stat.numN, stat.n7dHit, stat.n30dHit)
        // The 30-day rate is derived, for example 12 hits of 20 gives 60. Zero hits over a zero
        // total gives NaN, which toInt turns into 0.
        val rateList = arrayListOf(stat.rate,
                                   stat.n7dHitRate,
                                   (stat.n30dHit.toFloat() / stat.n30dTotal * 100).toInt()
        )

        setHitRateView(numberList, hitList, rateList)

        // Must follow setting the introduction text, since it measures that text.
        setInfoState()
        mViewBinding.goodAtView.setData(stat.adeptLeagueList) {
            AccountService.open(
                stat.publicUserId,
                expertId,
                1
            )
        }

    }


    fun isShowAttentionButton(show: Boolean) {
        mViewBinding.attentionButton.isVisible = show
    }

    // Switches the button label between the followed and follow texts.
    fun setAttentionButton(isFollowed: Boolean) {
        if (isFollowed) {
            mViewBinding.attentionButton.text = "已关注"
        } else {
            mViewBinding.attentionButton.text = "+关注"
        }
    }


    fun setChartData(data: List<String>) {
        val list = listOf(2, 3, 5, 7)
        mViewBinding.tendView.setData(list, data)
    }

    fun setOnExpertHomeHeadListener(onExpertHomeHeadListener: OnExpertHomeHeadListener) {
        this.onExpertHomeHeadListener = onExpertHomeHeadListener
    }


    // Callbacks for the header's interactive parts: follow button, back view, and tapping an
    // introduction longer than five lines.
    interface OnExpertHomeHeadListener {
        /*关注*/
        fun onAttentionExpertClick()
        fun onBack()
        fun onInfoClick()
    }
}
