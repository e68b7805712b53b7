/*
 * Shows a paged list of exchange records filtered by a single month, kept in monthString as
 * "year-MM". initView seeds that month from the current time and shows today's date in the title
 * bar's right text view. Tapping that view opens a date picker whose callback rewrites
 * monthString, relabels the view as "year/MM" and refreshes the list. getListExtParam hands the
 * current monthString to the base recycler activity. Tapping a row toasts its remark when one
 * exists.
 */
package com.module.user.ui.live.exchange.record

import com.common.app.data.bean.user.ExchangeRecord
import app.utils.DateUtils
import com.common.base.app.activity.BaseRecyclerActivity
import app.image.loader.setText
import app.image.loader.setTextSize
import app.image.loader.showLongToast
import com.common.base.app.ext.visible
import app.recycler.decorate.DividerItemDecoration
import app.base.text.AppUtils
import app.image.loader.ViewUtils
import com.common.base.widget.picker.builder.DatePickerBuilder
import com.module.user.R
import com.module.user.ui.live.exchange.record2.ExchangeAdapter

class ExchangeRecordActivity : BaseRecyclerActivity<ExchangeViewModel, ExchangeRecord>() {
    /**
     * Replaced in initView before any list refresh this class triggers, so the literal here is
     * only the value before initView runs.
     */
    var monthString: String = "2021-04"

    override fun getViewModel(): Class<ExchangeViewModel> = ExchangeViewModel::class.java

    override fun getPageTitle(): String = "兑换记录"

    override fun initView() {
        super.initView()
        val time = System.currentTimeMillis()
        val rightView = getRightTextView()
        // The stored month and the label differ at start: the month has no day part, while the
        // label shows the full date.
        monthString = DateUtils.formatYearMonth(time)
        setText(rightView, DateUtils.formatYearMonthDay(time))
        setTextSize(rightView, 14f)
        rightView.visible()
        ViewUtils.setCompoundDrawable(rightView, AppUtils.getDrawable(R.drawable.user_ic_extract_more), 2)
    }

    override fun initEvents() {
        super.initEvents()
        setOnRightViewClickListener {
            // 选择时间
            showDatePop()
        }
        // Rows whose remark is null produce no toast.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.getItem(position)?.remark?.let { showLongToast(it) }
        }
    }

    private fun showDatePop() {
        // Only year and month are used. The day and the fourth argument are ignored.
        DatePickerBuilder(this) { year, month, _, _ ->
            if (month < 10) {
                monthString = "$year-0$month"
            } else {
                monthString = "$year-$month"
            }
            // The label swaps dashes for slashes, so "Y-03" is shown as "Y/03".
            setText(getRightTextView(), monthString.replace("-", "/"))
            // The loading indicator is shown before the refresh, so it is visible while the new
            // month's list loads.
            showLoading()
            getIRecyclerView().refresh()
        }
            .setTextSize(16)
            .setSubmitColor(AppUtils.getColor(R.color.color_999999))
            .setCancelColor(AppUtils.getColor(R.color.colorPrimaryDark))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setStartYear(2018)
            .setSelectedDate(DateUtils.toCalendar(System.currentTimeMillis()))
            .setCyclic(false)
            .build()
            .show(this)
    }

    /**
     * Returns the month as last set by initView or the picker. It is read again after each
     * picker-driven refresh.
     */
    override fun getListExtParam(): String = monthString

    override fun getAdapter(): ExchangeAdapter = ExchangeAdapter()

    override fun getItemDivider(): DividerItemDecoration = DividerItemDecoration(AppUtils.getColor(R.color.color_EAEAEA), 1)
}
