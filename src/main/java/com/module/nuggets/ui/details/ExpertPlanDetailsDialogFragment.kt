/*
 * Dialog that hosts ExpertPlanDetailsFragment in its content area at three quarters of the screen
 * height. It passes the plan, room and anchor ids and the sport type through arguments, and its
 * close image dismisses it.
 */
package com.module.nuggets.ui.details

import android.view.View
import androidx.core.os.bundleOf
import com.common.base.app.fragment.BaseDialogFragment
import nuggets.binding.ExpertDetailDialogBinding

/** A plan's details over the live room or match page. */
class ExpertPlanDetailsDialogFragment : BaseDialogFragment<ExpertDetailDialogBinding>() {

    companion object {
        fun newInstance(planId: Long, sportType: Int, roomId: Long, anchorId: Long) =
            ExpertPlanDetailsDialogFragment().apply {
                // This newInstance takes sportType second, while the child fragment's newInstance
                // takes it last; initView reads each value by key and passes them in the child's
                // order.
                arguments = bundleOf("plane_id" to planId, "sportType" to sportType, "room_id" to roomId, "a_id" to anchorId)
            }
    }

    override fun getViewBinding(): ExpertDetailDialogBinding = ExpertDetailDialogBinding.inflate(layoutInflater)

    /**
     * Multiplying before dividing keeps integer precision: a 2400 px screen gives 1800.
     */
    override fun getSelfHeight(): Int = resources.displayMetrics.heightPixels * 3 / 4

    override fun initView(view: View) {
        super.initView(view)
        val containerId = mViewBinding.contentLayout.id
        // After recreation the child fragment is already restored in the container, so adding
        // another here would stack a duplicate.
        if (childFragmentManager.findFragmentById(containerId) != null) return
        val args = requireArguments()
        val fragment = ExpertPlanDetailsFragment.newInstance(
            args.getLong("plane_id"), args.getLong("room_id"), args.getLong("a_id"), args.getInt("sportType")
        )
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.dialogCloseImage.setOnClickListener { dismiss() }
    }
}
