/*
 * Shows the user's level page. Updates to the view model's level info fill the header (avatar,
 * nickname, experience tip, level labels and progress bar) and the privilege list. Updates to its
 * sign-in state restyle the sign-in button. initViews hides the gift and predict sections
 * according to config and sets up the privilege grid with edge spacing. initEvents wires the task
 * buttons: each one finishes the page, then either switches the main tab over LiveEventBus,
 * requests sign-in, or opens a user home.
 */
package com.module.user.ui.me.level

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.app.base.AppActivity
import com.common.app.data.bean.user.UserLevelInfo
import app.helper.AccountService
import app.config2.AppConfig
import app.image.loader.ViewUtils
import app.image.loader.loadImage
import app.base.text.GridLayoutFactory
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.databinding.UserActivityMyLevelBinding

/**
 * 我的等级
 */
class MyLevelActivity : AppActivity<UserActivityMyLevelBinding, MyLevelViewModel>() {

    //region 成员区域

    //特权适配器
    private val mPrivilegeAdapter = LevelPrivilegeAdapter()

    //endregion

    override fun getViewModel(): Class<MyLevelViewModel> = MyLevelViewModel::class.java

    override fun getViewContentBinding(): UserActivityMyLevelBinding =
        UserActivityMyLevelBinding.inflate(layoutInflater)

    /**
     * Level-info updates go to onLevelInfoChanged and sign-state updates go to onSignStateChanged.
     * The reload listener set in initEvents calls this method again.
     */
    override fun lazyInitData() {
        super.lazyInitData()
        mViewModel.run {
            //等级信息
            levelInfo.observe(this@MyLevelActivity, ::onLevelInfoChanged)
            //签到状态
            signState.observe(this@MyLevelActivity, ::onSignStateChanged)
        }
    }

    override fun getPlaceholderView(): PlaceholderView? = mViewContentBinding.placeHolderView

    override fun initEvents() {
        super.initEvents()
        //重新加载数据的回调
        setOnReloadListener { lazyInitData() }
        mViewContentBinding.run {
            //去赠送礼物
            tvToSendGift.setOnClickListener {
                // The gift button does not act at once. It subscribes to signInResult and acts
                // only when a value arrives, finishing the page first. A result of 0 posts tab
                // index 2. Any other value opens a user home keyed by that value's string form,
                // with arIntro set.
                mViewModel.signInResult.observe(this@MyLevelActivity) {
                    finish()
                    if (it == null || it != 0L) {
                        //结果不为0时按其值跳转
                        AccountService.openUserHome(it.toString(), arIntro = true)
                    } else {
                        //切换主页tab
                        LiveEventBus.get("key_main_switch_tab", Int::class.java)
                            .post(2)
                    }
                }
            }
            //去观看直播
            tvToWatchLive.setOnClickListener {
                // The watch-live and watch-plan buttons both close the page, then post tab indexes
                // 2 and 3 respectively on key_main_switch_tab.
                finish()
                //切换主页tab
                LiveEventBus.get("key_main_switch_tab", Int::class.java)
                    .post(2)
            }
            //去看计划
            tvToWatchPlan.setOnClickListener {
                finish()
                //切换主页tab
                LiveEventBus.get("key_main_switch_tab", Int::class.java)
                    .post(3)
            }
            //去签到
            tvToSignIn.setOnClickListener {
                // Closes the page before posting on key_to_sign_in, the channel this page uses to
                // request sign-in.
                finish()
                //通知去签到
                LiveEventBus.get<Any>("key_to_sign_in").post("")
            }
        }
    }

    override fun getPageTitle(): String? = "我的等级"

    override fun initViews() {
        super.initViews()
        mViewContentBinding.run {
            //GiftConfig
            flGift.visibility = if (AppConfig.isGiftEnabled()) View.VISIBLE else View.GONE
            viewLine1.visibility = if (AppConfig.isGiftEnabled()) View.VISIBLE else View.GONE
            //PredictConfig
            flPredict.visibility = if (AppConfig.isPredictEnabled()) View.VISIBLE else View.GONE
            viewLine2.visibility = if (AppConfig.isPredictEnabled()) View.VISIBLE else View.GONE
            //privilege rv init
            rvPrivileges.run {
                setHasFixedSize(true)
                layoutManager = GridLayoutFactory.create(context)
                adapter = mPrivilegeAdapter
                //item decoration
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The first item gets a 22dp left inset and every later item gets 23dp.
                        // The last item, judged against the adapter's current data size, also gets
                        // 22dp on the right. With three items the left insets are 22, 23, 23, and
                        // only position 2 gets a right inset. A single item gets 22dp on both
                        // sides.
                        val position = parent.getChildAdapterPosition(view)
                        val firstPosition = position == 0
                        if (position == mPrivilegeAdapter.data.size - 1) {
                            outRect.right = ViewUtils.dp(22)
                        }
                        if (firstPosition) {
                            outRect.left = ViewUtils.dp(22)
                        } else {
                            outRect.left = ViewUtils.dp(23)
                        }
                    }
                })

            }
        }
    }

    //region 内部方法区域

    //等级信息
    private fun onLevelInfoChanged(info: UserLevelInfo) {
        // The header is filled before the privilege list is replaced with this info's entries.
        setUserInfo(info)
        mPrivilegeAdapter.setList(info.levelPrivilegeList)
    }

    //签到状态
    private fun onSignStateChanged(isSignedIn: Boolean) {
        mViewContentBinding.tvToSignIn.run {
            // When signed in, the button is disabled, its text turns grey and its compound
            // drawables are removed. Otherwise it is enabled, uses the primary colour and shows
            // 去签到.
            isEnabled = !isSignedIn
            setTextColor(resources.getColor(if (isSignedIn) R.color.color_999999 else R.color.colorPrimaryDark))
            setText(if (isSignedIn) "已签到" else "去签到")
            if (isSignedIn) {
                setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * 设置经验提示
     */
    private fun setLevelTip(exp: String, distanceExp: Int) {
        // A negative gap, meaning experience is already past the next threshold, is shown as 0.
        val diffStr = if (distanceExp > 0) distanceExp.toString() else "0"
        val tipStr = "经验值:$exp 距离升级还差:$diffStr"
        val spStr = SpannableString(tipStr)
        // Both numbers are highlighted by finding them in the built text. The label prefix holds
        // no digits, so indexOf finds exp, and lastIndexOf finds diffStr because it ends the
        // string. For exp 120 and gap 80, the spans cover 120 and 80.
        var startIndex = tipStr.indexOf(exp)
        spStr.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)),
            startIndex, startIndex + exp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndex = tipStr.lastIndexOf(diffStr)
        spStr.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)),
            startIndex, startIndex + diffStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewContentBinding.tvExp.text = spStr
    }

    /**
     * 设置用户信息
     */
    private fun setUserInfo(userLevelInfo: UserLevelInfo) {
        mViewContentBinding.run {
            levelBorder.setLevel(userLevelInfo.currentLevelId)
            ivAvatar.loadImage(userLevelInfo.headImage, resId = R.mipmap.ic_def_avatar)
            tvNickname.text = userLevelInfo.nickname
            setLevelTip(
                userLevelInfo.currentExperience.toString(),
                userLevelInfo.nextLevelExperience - userLevelInfo.currentExperience
            )
            tvCurLevel.text = getSizeSpanString(userLevelInfo.currentLevelId.toString())
            pbExp.max = 100
            // completePre is read as a 0–1 fraction against the fixed max of 100 and truncated, so
            // 0.456 gives progress 45.
            pbExp.progress = (userLevelInfo.completePre * 100).toInt()
            tvNextLevel.text = getSizeSpanString(userLevelInfo.nextLevelId.toString())
        }
    }

    //设置文字的样式
    private fun getSizeSpanString(currentLevel: String): SpannableString {
        // Builds Lv.<level> and enlarges only the level part. For level 5 the span covers index 3
        // to 4, with the size from ViewUtils.dp(20) given to AbsoluteSizeSpan.
        val levelStr = "Lv.$currentLevel"
        val testSize = SpannableString(levelStr)
        val start = levelStr.indexOf(currentLevel)
        testSize.setSpan(
            AbsoluteSizeSpan(ViewUtils.dp(20)),
            start, start + currentLevel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return testSize
    }

    //endregion

}
