/*
 * Membership page: a card at the top shows whether the user is a member, and MatchVipFragment in
 * the content container shows the packages. The card is set when the views are built and again on
 * every "key_user_login_success" event, so a login while this page is open updates it.
 */
package com.module.user.ui.vip

import app.base.text.StatusBarUtils
import app.helper.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVBActivity
import com.dalvito.fragment.match.MatchVipFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import user.view.binding.VipOpenBinding

/** The member card of the user above the member packages to buy. */
@Route(path = "/USER/VipOpenActivity")
class VipOpenActivity : BaseVBActivity<VipOpenBinding>() {

    override fun getViewBinding(): VipOpenBinding = VipOpenBinding.inflate(layoutInflater)

    override fun isStatusBarTranslate(): Boolean = true

    override fun initViews() {
        super.initViews()
        // Pads the top for the status bar, since this screen draws under a translucent status bar.
        StatusBarUtils.setStatusBarPadding(binding.statusBar)
        binding.vipCardView.isVip(UserManager.isVip())
        replaceFragment(binding.contentContainer.id, MatchVipFragment.newInstance())
    }

    override fun initEvents() {
        super.initEvents()
        binding.backIcon.setOnClickListener { finish() }
        LiveEventBus.get<Any>("key_user_login_success").observe(this) {
            binding.vipCardView.isVip(UserManager.isVip())
        }
    }
}
