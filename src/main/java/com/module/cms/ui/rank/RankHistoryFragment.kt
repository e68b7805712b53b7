/*
 * Hosts a RankFragment in vgContainer and adds a phase selector above it. The child's phase
 * updates decide whether the vgIssue row shows and fill a DateListBottomDialog with past issues.
 * Picking one writes its issue into the child's request as dateStr and reloads the list. Rule
 * updates pass straight through to this fragment's own DataCallback, and classCode travels through
 * the arguments into the child's request.
 */
package com.module.cms.ui.rank

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.common.app.data.bean.bet.IssueBean
import com.common.app.data.bean.bet.RuleDetail
import com.common.base.app.fragment.BaseVMFragment
import app.dialog2.DateListBottomDialog
import com.module.cms.R
import com.module.cms.databinding.CmsFragmentRankHistoryBinding

class RankHistoryFragment : BaseVMFragment<CmsFragmentRankHistoryBinding, RankHistoryViewModel>() {
    interface DataCallback {
        fun onRuleUpdate(ruleDetail: RuleDetail?) {}
    }

    /**
     * Assigned in initViews after the context check; the click handler and onPhaseUpdate both use
     * it, so they rely on that assignment having happened.
     */
    private lateinit var dateDialog: DateListBottomDialog

    /**
     * Created with default request parameters; initViews then sets the classCode that newInstance
     * kept in the arguments.
     */
    private val rankFragment = RankFragment.newInstance()
    var dataCallback: DataCallback? = null

    override fun getViewModel(): Class<RankHistoryViewModel> = RankHistoryViewModel::class.java

    override fun getViewBinding(): CmsFragmentRankHistoryBinding = CmsFragmentRankHistoryBinding.inflate(layoutInflater)

    override fun initEvents() {
        super.initEvents()
        mViewBinding.vgIssue.setOnClickListener {
            // With no past issues the dialog would be empty, so the tap is ignored.
            if (dateDialog.dataList.isEmpty()) return@setOnClickListener
            dateDialog.show()
        }

        rankFragment.dataCallback = object : RankFragment.DataCallback {
            override fun onRuleUpdate(ruleDetail: RuleDetail?) {
                dataCallback?.onRuleUpdate(ruleDetail)
            }
            override fun onPhaseUpdate(currentPhase: IssueBean?, historyList: List<IssueBean>?) {
                // A current phase with a non-empty issue shows its dateInfo. Otherwise a non-empty
                // history shows a fixed label, and the row is hidden when there is no history. For
                // example, a null current phase with three past issues shows the label.
                if (currentPhase != null && !TextUtils.isEmpty(currentPhase.issue)) {
                    mViewBinding.vgIssue.isVisible = true
                    mViewBinding.tvIssue.text = currentPhase.dateInfo
                } else {
                    if (historyList.isNullOrEmpty()) {
                        mViewBinding.vgIssue.isVisible = false
                    } else {
                        mViewBinding.vgIssue.isVisible = true
                        mViewBinding.tvIssue.text = "查看往期"
                    }
                }
                // A null history becomes an empty list, which keeps the click guard closed.
                dateDialog.setData(historyList ?: listOf())
            }
        }
    }

    override fun initViews() {
        super.initViews()
        rankFragment.requestBean.classCode = arguments?.getSerializable("classCode") as Int?
        childFragmentManager.beginTransaction()
            .replace(R.id.vgContainer, rankFragment)
            .commit()
        val context = context ?: return
        dateDialog = DateListBottomDialog(context)
        dateDialog.listener = (object : DateListBottomDialog.ClickListener {
            override fun onConfirmClick(issue: IssueBean?) {
                // The dialog closes even on a null choice. A chosen issue becomes dateStr, which
                // refreshData then sends through getListExtParam.
                dateDialog.dismiss()
                issue ?: return
                rankFragment.requestBean.dateStr = issue.issue
                rankFragment.refreshData()
            }

            override fun onCancelClick() {}
        })
    }

    companion object {
        fun newInstance(classCode: Int? = null, callback: DataCallback? = null): RankHistoryFragment {
            val fragment = RankHistoryFragment()
            fragment.arguments = Bundle().apply { putSerializable("classCode", classCode) }
            fragment.dataCallback = callback
            return fragment
        }
    }

}
