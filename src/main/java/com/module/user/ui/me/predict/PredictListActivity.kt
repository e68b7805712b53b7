/*
 * Shows a list of prediction entries, lets the user narrow it by league, and submits the picked
 * entries through PredictListViewModel. lazyInitData loads page 1 into originDataList and the
 * adapter. observeViewModel copies the rule, the league list and the play counts from LiveData
 * into fields that the click handlers read later. Until that data arrives, those handlers return
 * early or show a toast. The adapter's selection callback and the count LiveData both call
 * updateBottomText, and a successful submit reloads through lazyInitData.
 */
package com.module.user.ui.me.predict

import app.base.text.AppUtils
import app.base.text.ToastUtils
import app.image.loader.load
import app.match.util.SpanHelper
import com.common.app.data.bean.bet.PredictBean
import com.common.app.data.bean.bet.RuleDetail
import com.common.app.data.bean.match.LeagueBean
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.dialog.RuleDialog
import com.module.user.R
import com.module.user.databinding.UserActivityPredictListBinding
import app.predict.filter.ListPredictAdapter
import app.predict.filter.PredictFilterPopWindow

/**
 * 竞猜列表页
 */
class PredictListActivity: BaseVMActivity<UserActivityPredictListBinding, PredictListViewModel>() {
    /**
     * Allowed play count from okPlayNumLiveData; it also becomes adapter.maxCount and is always
     * passed as the total to updateBottomText.
     */
    private var okPlayNum: Int = 0
    private var totalPlayNum: Int = 0
    private var ruleDetail: RuleDetail? = null
    /**
     * Full list from the last non-null load; league filtering builds subsets from it, so the
     * adapter may show only part of it.
     */
    private var originDataList: List<PredictBean>? = null
    private var leagueList: List<LeagueBean>? = null

    private val adapter: ListPredictAdapter by lazy { ListPredictAdapter() }
    private val ruleDialog: RuleDialog by lazy { RuleDialog() }
    override fun getViewContentBinding(): UserActivityPredictListBinding {
        return UserActivityPredictListBinding.inflate(layoutInflater)
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_nav_bg_2)
    }



    override fun initViewModelAction() {
        super.initViewModelAction()

        // A retry reruns the whole page-1 load.
        setOnRetryListener { lazyInitData() }

        mViewContentBinding.vpRule.setOnClickListener {
            // 弹出规则框
            ruleDetail?.let {
                val title = it.title?:""
                val content = it.content?: ""
                ruleDialog.setContent(title, content).showDialog(supportFragmentManager)
            }
        }
        mViewContentBinding.vpTitle.setOnClickListener { view ->
            // 弹起联赛选择
            mViewContentBinding.ivTitleIcon.load(R.drawable.app_ic_up_arrow_2)
            // Nothing opens until leagueLiveData has delivered a list; the popup gets the same
            // list objects, whose isSelected flags are read on confirm.
            leagueList.let {
                val data = it?: return@setOnClickListener
                val win = PredictFilterPopWindow(this@PredictListActivity)
                win.listener = object: PredictFilterPopWindow.OnViewClickListener{
                    override fun onConfirmClick() {
                        val arrayList = arrayListOf<PredictBean>()
                        val nameList = arrayListOf<String>()
                        // Example: leagues A and B selected, original entries from A and C, so the
                        // adapter shows only the A entries; with nothing selected it gets an empty
                        // list.
                        data.forEach {
                            if(it.isSelected == true) nameList.add(it.leagueName)
                        }
                        originDataList?.forEach {
                            val name = it.leagueName
                            if(nameList.contains(name)) arrayList.add(it)
                        }
                        adapter.setList(arrayList)
                    }
                }
                win.setBackgroundAlphaView(mViewContentBinding.viewBg)
                win.setData(data)
                // Puts the arrow back to down when the popup closes.
                win.setOnDismissListener {
                    mViewContentBinding.ivTitleIcon.load(R.drawable.app_ic_down_arrow_2)
                }
                win.showAsDropDown(view)
            }
        }
        mViewContentBinding.tvConfirm.setOnClickListener {
            // 选择竞猜的赛事列表
            val data = originDataList?.filter { it.haveGoal || it.haveResult }
            if(data.isNullOrEmpty()) {
                ToastUtils.showShort("您未选择任何预测")
                return@setOnClickListener
            }

            // Also stops submission while adapter.currentCount, which totalPlayNumLiveData sets,
            // is below totalPlayNum.
            if(adapter.currentCount < totalPlayNum) {
                ToastUtils.showShort("您未选择任何预测")
                return@setOnClickListener
            }

            mViewModel.submitPredict(data).observe(this@PredictListActivity) {
                if(it.isSuccess) {
                    ToastUtils.showShort("提交预测成功")
                    // Reloads page 1 after a successful submit.
                    lazyInitData()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }


    override fun initViews() {
        super.initViews()
        mViewContentBinding.rvContent.adapter = adapter
        // Starts the bottom text at zero selected before any count arrives.
        updateBottomText(okPlayNum, 0)
        adapter.listener = object: ListPredictAdapter.OnSelectedChangedListener {
            override fun onChanged(data: List<PredictBean>, current: Int) {
                updateBottomText(okPlayNum, current)
            }

        }
    }

    override fun initEvents() {
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        // A null data field keeps the previous list, but the loading indicator is hidden either
        // way.
        mViewModel.loadData(1).observe(this) {
            hideLoading()
            val list = it.data
            if(list != null) {
                originDataList = list
                adapter.setList(originDataList)
            }
        }
    }


    override fun getViewModel(): Class<PredictListViewModel> = PredictListViewModel::class.java
    override fun observeViewModel() {
        super.observeViewModel()

        mViewModel.enableButtonLiveData.observe(this) {
            // A disabled button puts the adapter into its max state, and an enabled one clears it.
            adapter.isMaxState = !it
            val view = mViewContentBinding.tvConfirm
            if(it) {
                view.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_record_red))
                view.setTextColor(AppUtils.getColor(R.color.color_button_text))
            } else {
                view.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_DCDEE3))
                view.setTextColor(AppUtils.getColor(R.color.color_button_text_disable))
            }
            view.isEnabled = it
        }
        mViewModel.ruleLiveData.observe(this) {
            ruleDetail = it
        }
        mViewModel.leagueLiveData.observe(this) {
            leagueList = it
        }
        // Both count observers redraw the bottom text, with okPlayNum as the total and
        // totalPlayNum as the current count.
        mViewModel.okPlayNumLiveData.observe(this) {
            okPlayNum = it
            adapter.maxCount = it
            updateBottomText(okPlayNum, totalPlayNum)
        }
        mViewModel.totalPlayNumLiveData.observe(this) {
            totalPlayNum = it
            adapter.currentCount = it
            updateBottomText(okPlayNum, totalPlayNum)
        }
    }



    override fun getPageTitle(): String {
        return "预测列表"
    }


    /**
     * Example: total 5 and current 3 show 3 selected and 2 left; current 7 would give -2, which is
     * shown as 0.
     */
    private fun updateBottomText(total: Int, current: Int) {
        val left = total - current
        mViewContentBinding.tvSelectedNumber.text = SpanHelper.createSpan("你已选择%s次", current.toString(), AppUtils.getColor(R.color.color_record_red))
        mViewContentBinding.tvCanNumber.text = SpanHelper.createSpan("可以预测%s", "${if(left < 0) 0 else left}次", AppUtils.getColor(R.color.color_record_red))

    }
}
