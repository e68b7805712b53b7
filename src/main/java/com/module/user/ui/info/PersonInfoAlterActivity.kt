/*
 * Renames the user. The field starts with the stored nickname, and a non-empty entry is sent to
 * the server. After the reply, the profile is fetched again and saved before the screen closes.
 * The rename card count is loaded in lazyInitData and shown on the form.
 */
package com.module.user.ui.info

import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.ViewUtils
import com.common.app.base.AppActivity
import com.common.base.widget.PlaceholderView
import user.view.binding.PersonInfoAlterBinding

/** Changes the nickname; each change uses one rename card. */
class PersonInfoAlterActivity : AppActivity<PersonInfoAlterBinding, PersonInfoViewModel>() {

    override fun getViewContentBinding(): PersonInfoAlterBinding = PersonInfoAlterBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<PersonInfoViewModel> = PersonInfoViewModel::class.java

    override fun getPageTitle(): String = "修改昵称"

    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.placeHolderView

    override fun initViews() {
        super.initViews()
        mViewContentBinding.alterEt.setText(UserManager.getUserBean()?.userNickname)
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.alterButton.setOnClickListener {
            val name = ViewUtils.getTextValue(mViewContentBinding.alterEt)
            // Only an empty value is refused here; any other checks are left to the server.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            showLoadingDialog()
            viewModel.updateNickName(name).observe(this) {
                // The profile refresh waits for the rename's LiveData to emit, then stores the
                // fresh user so other screens read the new nickname on resume. The success toast
                // and finish follow the refresh, not a check of the rename result.
                viewModel.fetchUserInfo().observe(this) { bean ->
                    bean.data?.let { user -> UserManager.saveUser(UserManager.getUserBean(), user) }
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        viewModel.getChangeNameCardNum().observe(this) {
            // Shows the count inside the label; for example, 3 gives a label with 3 cards.
            mViewContentBinding.tvCardNum.text = "改名卡：${it}张"
        }
    }
}
