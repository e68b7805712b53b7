/*
 * Shows the stored user's avatar and nickname above a two-page pager. Page 0 is an
 * AssetDetailsItemFragment of type 0, titled with the money string, and page 1 is type 1, titled
 * "金豆". An optional "page_index" intent extra chooses which page opens first. In lazyInitData the
 * activity observes the view model's money info, stores each result in UserManager and writes
 * three balance lines.
 */
package com.module.user.ui.asset.details

import androidx.fragment.app.Fragment
import com.common.app.base.AppActivity
import com.common.app.data.bean.user.MoneyInfoBean
import app.helper.UserManager
import com.common.app.utils.NumberFormatUtils
import com.common.base.adapter.FragmentAdapter
import app.image.loader.loadCircle
import app.image.loader.setText
import app.base.text.AppUtils
import com.common.base.widget.PlaceholderView
import com.module.user.R
import com.module.user.databinding.UserActivityAssetDetailsBinding

/**
 * 资产明细
 * */
class AssetDetailsActivity : AppActivity<UserActivityAssetDetailsBinding, AssetDetailsViewModel>() {
    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.mPlaceholderView

    override fun getPageTitle(): String {
        return "资产明细"
    }

    override fun initViews() {
        super.initViews()
        // When no user bean is stored, the avatar and nickname are left as the layout defines
        // them.
        val userBean = UserManager.getUserBean()
        if (userBean != null) {
            mViewContentBinding.userAvatarIv.loadCircle(userBean.headImage, R.mipmap.ic_def_avatar)
            setText(mViewContentBinding.nickNameTv, userBean.userNickname)
        }
        // ----viewPager----
        val fragments = mutableListOf<Fragment>()
        fragments.add(AssetDetailsItemFragment.newInstance(0))
        fragments.add(AssetDetailsItemFragment.newInstance(1))
        // The titles must follow the same order as the fragments, because the adapter pairs them
        // by index: 0 is money and 1 is the bean type.
        val titles = arrayListOf(AppUtils.getString(R.string.money), "金豆")
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        mViewContentBinding.viewPager.adapter = fragmentAdapter
        // The limit equals the page count, 2, so switching tabs keeps both pages alive.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
        // Nothing happens when there are no extras. If extras exist but the key is missing, getInt
        // gives 0, the first page. For example, page_index 1 opens the "金豆" tab, while 5 fails the
        // size check and is ignored.
        intent?.extras?.getInt("page_index")?.let {
            if (fragments.size > it) {
                mViewContentBinding.viewPager.currentItem = it
            }
        }
    }

    // 显示余额
    override fun lazyInitData() {
        super.lazyInitData()
        // Every emission re-caches the bean and rewrites all three lines. ubeanNum and dreamNum
        // pass through NumberFormatUtils.formatDouble, but money2 is appended as is.
        viewModel2.moneyInfo().observe(this) { bean: MoneyInfoBean ->
            UserManager.setMoneyInfo(bean)
            setText(mViewContentBinding.moneyTv1, AppUtils.getString(R.string.money) + "：" + bean.money2)
            setText(mViewContentBinding.moneyTv2, "金豆：" + NumberFormatUtils.formatDouble(bean.ubeanNum))
            setText(mViewContentBinding.moneyTv3, "梦想金：" + NumberFormatUtils.formatDouble(bean.dreamNum))
        }
    }

    override fun getViewContentBinding(): UserActivityAssetDetailsBinding {
        return UserActivityAssetDetailsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<AssetDetailsViewModel> {
        return AssetDetailsViewModel::class.java
    }
}
