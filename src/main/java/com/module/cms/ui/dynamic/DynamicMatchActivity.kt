/*
 * Lets the user pick matches and returns to the caller each match that has at least one chosen
 * option. The caller starts it through start with a request code and an expert flag. Each load
 * asks the view model with that flag and the current filter, then fills the list; the first load
 * also fills the filter tabs. Confirming a filter stores its type and league ids and loads again.
 */
package com.module.cms.ui.dynamic

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.ToastUtils
import cms.databinding.ActivityDynamicMatchBinding
import cms.dynamic.DynamicMatchAdapter
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.DynamicMatch
import com.dalvito.view.FilterTabView

/** Picks the matches (with their chosen options) for a post or plan; they return as "selected_match_list". */
class DynamicMatchActivity : BaseVMActivity<ActivityDynamicMatchBinding, DynamicMatchViewModel>() {

    private val adapter = DynamicMatchAdapter()
    /**
     * Read from the intent in initViews; it is 0 when the caller gave none.
     */
    private var isExpert = 0
    /**
     * Both type and leagueIds stay null until a filter is confirmed, so the first load has no
     * filter.
     */
    private var type: Int? = null
    private var leagueIds: List<Long>? = null

    override fun getPageTitle(): String = "选择赛事"

    override fun getViewModel(): Class<DynamicMatchViewModel> = DynamicMatchViewModel::class.java

    override fun getViewContentBinding(): ActivityDynamicMatchBinding = ActivityDynamicMatchBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        isExpert = intent.getIntExtra(KEY_IS_EXPERT, 0)
        mViewContentBinding.contentList.layoutManager = LinearLayoutManager(this)
        mViewContentBinding.contentList.adapter = adapter
    }

    override fun initEvents() {
        super.initEvents()
        // A reload after an error repeats the load with the current filter.
        setOnReloadListener { lazyInitData() }
        mViewContentBinding.tabView.listener = object : FilterTabView.OnClickListener {
            override fun onConfirmClick(type: Int, selectedIds: List<Long>) {
                this@DynamicMatchActivity.type = type
                leagueIds = selectedIds
                lazyInitData()
            }
        }
        mViewContentBinding.confirmTv.setOnClickListener {
            // A match counts as chosen when any of its rows is selected; a null row list counts as
            // not chosen.
            val selected = adapter.data.filter { match -> match.rowList?.any { it.haveSelected } == true }
            if (selected.isEmpty()) {
                ToastUtils.showShort("请选择赛事")
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(KEY_RESULT, ArrayList<DynamicMatch>(selected)))
            finish()
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        mViewModel.loadMatches(isExpert, leagueIds, type).observe(this) {
            val rows = it.rows.orEmpty()
            // Tabs are filled only while no filter type has been confirmed, so a later filtered
            // load does not reset the user's tab choices.
            if (type == null) mViewContentBinding.tabView.setData(it.ext?.updateChildCheckedStatus()?.filter)
            adapter.setList(rows)
            // An empty result, with or without a filter, shows the empty state instead of the
            // list.
            if (rows.isEmpty()) showEmpty() else showContent()
        }
    }

    companion object {
        private const val KEY_IS_EXPERT = "is_expert"
        private const val KEY_RESULT = "selected_match_list"

        fun start(activity: Activity, requestCode: Int, isExpert: Int) {
            activity.startActivityForResult(
                Intent(activity, DynamicMatchActivity::class.java).putExtra(KEY_IS_EXPERT, isExpert),
                requestCode
            )
        }
    }
}
