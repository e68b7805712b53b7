/*
 * Shows one dynamic post loaded by dynamicId and lets the viewer like, collect or share it, or
 * follow or block its author. initViews sets up the static views, lazyInitData requests the post
 * and fills every view from the result, and initEvents wires the listeners. Each successful like,
 * collect or follow changes the single cached dynamicListItemBean and sets haveOperation. onPause
 * then posts that bean's latest state over LiveEventBus so the list it came from can update the
 * row at indexForList.
 */
package com.module.cms.ui.dynamic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.DynamicChangeBean
import com.dalvito.bean.DynamicListItemBean
import com.dalvito.view.DynamicMenuView
import com.dalvito.view.PlanAnchorView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.UserManager
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import app.dialog2.MenuListBottomDialog
import app.storage.KvStore
import com.module.cms.databinding.CmsActivityDynamicDetailBinding

/**
 * 实现各种触发入口打开详情，然后操作。再返回列表
 * 2，列表返回后需要处理响应的列表
 */
@Route(path = "/CMS/DynamicDetailActivity")
class DynamicDetailActivity : BaseVMActivity<CmsActivityDynamicDetailBinding, DynamicDetailViewModel>() {

    // 动态下标
    @Autowired(name = "dynamicIndexForList")
    @JvmField
    var indexForList: Int = -1

    // 动态id
    @Autowired(name = "dynamicId")
    @JvmField
    var dynamicId: String = ""

    /**
     * The bean from the last successful load. Every action handler reads and mutates this same
     * object so onPause sends its current state. It stays null until a load succeeds, so handlers
     * return early before then.
     */
    private var dynamicListItemBean: DynamicListItemBean? = null

    /**
     * Set only after a like, collect or follow request succeeds, and never cleared here, so every
     * later onPause posts again.
     */
    private var haveOperation: Boolean = false

    /**
     * Created on first access, which happens in initViews when it is attached to rvImage.
     */
    private val imageAdapter by lazy { DynamicDetailImageAdapter() }

    override fun initViews() {
        super.initViews()

        // 状态栏高度
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView)

        // Closing here still goes through onPause, so any change made on this screen is still
        // reported to the list.
        mViewContentBinding.backIv.setOnClickListener { finish() }

        // The anchor view's own menu is hidden and its onMenuClick is empty; the follow and block
        // menu opens from ivMenu instead.
        mViewContentBinding.anchorView.showMenu(false)

        // 图片内容
        mViewContentBinding.rvImage.run {
            // Images are stacked vertically in a full list rather than in a grid or pager.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            adapter = imageAdapter
            this.layoutManager = layoutManager
        }
    }


    override fun lazyInitData() {
        super.lazyInitData()
        // The loading state stays until the observer below calls showContent on success or
        // showError on failure.
        showLoading()

        // 获取到一条动态
        mViewModel.getDynamicItemLiveData(dynamicId).observe(this) {
            // Both success and non-null data are required; a success with null data is shown as an
            // error too. The menu icon is shown only when the current user is not the author.
            if (it.isSuccess && it.data != null) {
                dynamicListItemBean = it.data
                showContent()
                // 设置菜单
                mViewContentBinding.ivMenu.visibility =
                        if (UserManager.getUserId() != dynamicListItemBean?.userId) View.VISIBLE else View.GONE
                // 全屏播放的按钮
                mViewContentBinding.ivFloat.visibility = View.GONE

                // The non-null assertion holds because the field was just assigned from data
                // checked non-null above.
                mViewContentBinding.anchorView.setData(dynamicListItemBean!!)

                mViewContentBinding.dynamicTitleTv.let { v ->
                    v.text = it.data!!.title
                    // A null or empty title hides the view instead of leaving an empty line;
                    // content below follows the same rule.
                    v.visibility = if (it.data!!.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // 显示内容
                mViewContentBinding.contentTv.let { v ->
                    v.text = it.data!!.content
                    v.visibility = if (it.data!!.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // 文件
                val fileList = dynamicListItemBean?.fileList
                // Both a null and an empty file list hide the image list, and the adapter is not
                // updated in that case.
                if (fileList.isNullOrEmpty()) {
                    mViewContentBinding.rvImage.visibility = View.GONE
                } else {
                    mViewContentBinding.rvImage.visibility = View.VISIBLE
                    imageAdapter.setList(it.data!!.fileList)
                }

                mViewContentBinding.matchListView.setOriginData(it.data!!.matchList)

                // Seeds the menu view with the loaded praise and collect flags and praise count;
                // the handlers below call it again after each change.
                mViewContentBinding.menuView.setData(
                        it.data!!.isSelectPraise,
                        it.data!!.isSelectCollect,
                        it.data!!.praiseNum
                )
            } else {
                // 返回请求异常
                showError()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()

        // Retry runs lazyInitData again, which shows loading and requests the post again.
        setOnRetryListener {
            lazyInitData()
        }

        mViewContentBinding.anchorView.setListener(object : PlanAnchorView.OnClickListener {
            override fun onAvatarClick() {
                // The profile call is passed as a block to AppConfig.touristModifiableNotHaveToast
                // instead of being run directly. A null user or expert id is passed through as is.
                AppConfig.touristModifiableNotHaveToast {
                    AccountService.toUserInfo(
                            dynamicListItemBean?.userId,
                            dynamicListItemBean?.expertId
                    )
                }
            }

            override fun onMenuClick() {

            }
        })

        mViewContentBinding.menuView.setListener(object : DynamicMenuView.OnClickListener {
            override fun onLikeClick() {
                // 点赞
                val bean = dynamicListItemBean ?: return
                // If the praise flag or subId is null, no request is sent and the tap does
                // nothing.
                val praiseState = bean.isSelectPraise ?: return
                val subId = bean.subId ?: return
                // Asks for the opposite of the current state; on failure the bean, the count and
                // the view stay unchanged.
                mViewModel.dynamicPraise(!praiseState, subId).observe(this@DynamicDetailActivity) {
                    if (!it.isSuccess) {
                        return@observe
                    }
                    haveOperation = true

                    bean.isSelectPraise = !praiseState

                    // 点赞数量
                    if (bean.isSelectPraise == true) {
                        // A null count is treated as 0, so null becomes 1 and 5 becomes 6.
                        bean.praiseNum = (bean.praiseNum ?: 0) + 1
                    } else {
                        // A count is only lowered when it is above zero, so 0 or null stays as it
                        // is and 3 becomes 2.
                        if ((bean.praiseNum ?: 0) > 0) {
                            bean.praiseNum = (bean.praiseNum ?: 1) - 1
                        }
                    }

                    mViewContentBinding.menuView.setData(
                            bean.isSelectPraise,
                            bean.isSelectCollect,
                            bean.praiseNum
                    )
                }
            }

            override fun onCollectedClick() {
                // 收藏
                val bean = dynamicListItemBean ?: return
                // Same guard as liking: a null collect flag or subId sends nothing. The praise
                // count is left untouched here.
                val collectedState = bean.isSelectCollect ?: return
                val subId = bean.subId ?: return
                mViewModel.dynamicCollected(!collectedState, subId).observe(this@DynamicDetailActivity) {
                    if (!it.isSuccess) {
                        return@observe
                    }
                    haveOperation = true

                    bean.isSelectCollect = !collectedState

                    mViewContentBinding.menuView.setData(
                            bean.isSelectPraise,
                            bean.isSelectCollect,
                            bean.praiseNum
                    )
                }
            }

            // Sharing uses the routed dynamicId, so it works even before the post has loaded.
            override fun onShareClick() {
                // 分享
                AccountService.shareDynamic(dynamicId)
            }
        })

        mViewContentBinding.ivMenu.setOnClickListener {
            showMoreMenu(it)
        }

        mViewContentBinding.ivFloat.setOnClickListener {
            // 切换到全局播放器
            if (mViewModel.getDynamicPlayView() != null) {
                // The flag is stored and the play view posted only when the view model has a play
                // view; the screen closes either way.
                KvStore.put("app_dynamic_float_tag", true)
                LiveEventBus.get<Any>("key_dynamic_detail_float")
                        .post(mViewModel.getDynamicPlayView())
            }
            finish()
        }
    }

    /**
     * 显示菜单
     */
    private fun showMoreMenu(view: View) {
        // Guests are sent to login and get no menu.
        if (!UserManager.isLogin()) {
            // 游客状态
            AccountService.toLogin()
            return
        }

        val menuListBottomDialogWindow = MenuListBottomDialog.create(this)

        // The first entry switches between unfollow and follow from isAttention; a null value
        // counts as not following.
        val menus = ArrayList<MenuListBottomDialog.Menu>().apply {
            // 是否关注
            val title = if (dynamicListItemBean?.isAttention == true) "取消关注" else "关注TA"
            add(
                    MenuListBottomDialog.Menu(title, "#999999"
                    ) {
                        val attention = dynamicListItemBean?.isAttention ?: return@Menu
                        val userId = dynamicListItemBean?.userId ?: return@Menu
                        // The dialog is dismissed both by the block passed to attentionUser and
                        // again when the result arrives. On failure only the server message is
                        // shown.
                        mViewModel.attentionUser(!attention, userId) {
                            menuListBottomDialogWindow.dismiss()
                        }.observe(this@DynamicDetailActivity) {
                            menuListBottomDialogWindow.dismiss()
                            if (!it.isSuccess) {
                                ToastUtils.showShort(it.msg)
                                return@observe
                            }

                            // 更新关注状态
                            haveOperation = true
                            // The local follow flag is flipped, then a DynamicChangeBean with type
                            // 0 and the author's id is posted; the id becomes an empty string if
                            // it is null.
                            dynamicListItemBean?.isAttention = !attention
                            LiveEventBus.get<Any>("key_dynamic_attention_operation").post(
                                    DynamicChangeBean(
                                            0,
                                            dynamicListItemBean?.userId ?: "",
                                            isAttention = dynamicListItemBean?.isAttention
                                    )
                            )
                        }
                    })
            add(MenuListBottomDialog.Menu("屏蔽", "#FC2E2C") {
                // Without a user id, blocking does nothing and the menu stays open.
                val blockId = dynamicListItemBean?.userId ?: return@Menu
                menuListBottomDialogWindow.dismiss()

                CommonDialog.builder()
                        .setTitle("屏蔽用户")
                        .setContent("屏蔽该用户后，您将看不到该用户的帖子")
                        .setListener(object : CommonDialog.OnCommonDialogListener {
                            override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                                // Only button position 1 starts the block request; other positions
                                // run no code here.
                                when (position) {
                                    1 -> {
                                        //返回上层页面  刷新首页列表
                                        mViewModel.addOrCancelBlocklist(true, blockId) {

                                        }.observe(this@DynamicDetailActivity) {
                                            // When the block request emits, a refresh event with
                                            // no payload is posted and this screen closes.
                                            LiveEventBus.get<Any>("key_dynamic_shield_refresh").post(null)
                                            finish()
                                        }
                                    }
                                }
                            }

                        })
                        .showDialog(supportFragmentManager)
            })

        }
        // The menu list is built fresh on each tap, so the follow title matches the current state.
        menuListBottomDialogWindow.setMenus(menus).show()
    }

    override fun onPause() {
        super.onPause()

        val dynamicDetailBean = dynamicListItemBean

        // Posting needs a list index, a loaded bean and at least one successful change. For
        // example, opened from list row 3 after a like, transform(3, bean) is posted; opened by id
        // alone, the index is -1 and nothing is sent.
        if (indexForList != -1 && dynamicDetailBean != null && haveOperation) {
            // 返回需要刷新的列表
            val beanForList = DynamicChangeBean.transform(indexForList, dynamicDetailBean)

            // 通知列表刷新改变
            LiveEventBus.get<Any>("key_dynamic_detail_operation").post(beanForList)
        }
    }

    /**
     * The layout binding is inflated from layoutInflater.
     */
    override fun getViewContentBinding(): CmsActivityDynamicDetailBinding {
        return CmsActivityDynamicDetailBinding.inflate(layoutInflater)
    }

    /**
     * The default toolbar is turned off; the layout has its own back button and status bar
     * padding.
     */
    override fun isShowToolBar(): Boolean {
        return false
    }

    /**
     * Gives DynamicDetailViewModel as the view model type.
     */
    override fun getViewModel(): Class<DynamicDetailViewModel> {
        return DynamicDetailViewModel::class.java
    }
}
