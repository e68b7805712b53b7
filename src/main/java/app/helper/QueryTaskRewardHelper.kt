/*
 * After a one-second pause, this asks the user API for the reward earned by a task code. When the
 * reward carries a positive bean count, it shows a completion banner inside the top activity's
 * content frame, on the UI thread. One banner reference is kept in the object's field. A later
 * call in the same content frame reuses that banner and only refreshes its data. A call from
 * another activity's frame detaches the old banner and builds a new one. Each new banner slides in
 * from the left and is removed five seconds after the slide ends.
 */
package app.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.common.app.data.bean.user.TaskCode
import app.data.repository.UserApi
import com.common.app.dialog.TaskCompletedView
import app.image.loader.dp2px
import com.common.base.core.ext.postDelayed
import com.common.base.core.ext.runOnUiThread
import app.base.text.ActivityLauncher
import app.base.text.KeyboardUtils
import com.common.base.utils.SimpleAnimatorListener
import app.image.loader.ViewUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object QueryTaskRewardHelper {
    /**
     * Shared by all calls: holds the banner now attached, or null once it has been removed or
     * discarded; it is read and written only inside the UI-thread block.
     */
    private var taskCompletedView: TaskCompletedView? = null

    fun queryTaskReward(taskCode: TaskCode) {
        GlobalScope.launch {
            // The pause comes before the request, so a banner never appears sooner than one second
            // after the call.
            delay(1000)
            try {
                val taskBean =
                    UserApi.instance.getTaskRewardByCode(taskCode.code)
                // A reward of zero or fewer beans shows nothing and leaves the field unchanged.
                if (taskBean.beanNum > 0) {
                    // View work is posted to the UI thread because the coroutine runs on
                    // GlobalScope's default dispatcher.
                    runOnUiThread {
                        ActivityLauncher.getTopActivity()?.let { activity ->
                            val content = activity.findViewById<ViewGroup?>(android.R.id.content)
                            // With no content frame, nothing is shown and the shared field is left
                            // as it was.
                            if (content == null) {
                                return@runOnUiThread
                            }
                            var completedView = taskCompletedView
                            // Example: a banner was added in activity A and B is now on top; its
                            // parent is A's frame, not B's, so it is detached and rebuilt in B.
                            if (completedView != null && completedView.parent !== content) {
                                (completedView.parent as? ViewGroup)?.removeView(completedView)
                                completedView = null
                            }
                            if (completedView == null) {
                                completedView = TaskCompletedView(activity)
                                taskCompletedView = completedView
                                // This is captured as a val so the delayed removal targets this
                                // exact banner, even if the field later points to a newer one.
                                val shownView = completedView

                                val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                val keyBoardShowing = KeyboardUtils.isKeyboardShowing(activity)
                                // With the keyboard up, the banner is centred in the frame with no
                                // margin; otherwise it sits at the bottom, 76 dp up.
                                params.gravity = (if (keyBoardShowing) Gravity.CENTER else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL
                                params.bottomMargin = if (keyBoardShowing) 0 else 76.dp2px()
                                content.addView(completedView, params)
                                // This slides the binding's root from one full screen width left
                                // of its place to 0, so it enters from beyond the left edge.
                                val animator: ObjectAnimator =
                                    ObjectAnimator.ofFloat(
                                        completedView.viewBinding.root,
                                        "translationX",
                                        -ViewUtils.getScreenWidth(activity).toFloat(),
                                        0f
                                    )
                                val animatorSet = AnimatorSet()
                                animatorSet.setDuration(250)
                                animatorSet.setInterpolator(
                                    DecelerateInterpolator()
                                )
                                animatorSet.play(animator)
                                animatorSet.start()
                                animatorSet.addListener(object : SimpleAnimatorListener() {
                                    // The five-second timer starts only when the 250 ms slide
                                    // ends, so a new banner stays about 5.25 s in all.
                                    override fun onAnimationEnd(animation: Animator?) {
                                        // 动画结束 5 秒后移除提示
                                        postDelayed(5000L) {
                                            // This removes the view added here and clears the field
                                            // only if it still holds that view.
                                            content.removeView(shownView)
                                            if (taskCompletedView === shownView) taskCompletedView = null
                                        }
                                    }
                                })
                            }
                            // This runs for both new and reused banners, so a reused one gets the
                            // latest reward without re-animating or restarting its removal timer.
                            completedView.setData(taskBean)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only exceptions raised before the UI block is posted, such as a failed request,
                // are caught and printed here.
                e.printStackTrace()
            }
        }
    }
}
