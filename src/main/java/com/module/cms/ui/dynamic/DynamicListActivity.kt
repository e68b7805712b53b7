package com.module.cms.ui.dynamic

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BasePageActivity
import com.common.base.app.fragment.BaseFragment
import com.dalvito.fragment.dynamic.DynamicListFragment

/** A full-page list of posts: the user's when "user_id" is given, otherwise the square's. */
@Route(path = "/CMS/DynamicListActivity")
class DynamicListActivity : BasePageActivity() {

    override fun getPageTitle(): String? = intent.getStringExtra("pageTitle") ?: "动态"

    override fun getPageFragment(): BaseFragment =
        DynamicListFragment.newInstance(userid = intent.getStringExtra("user_id"), enableRefresh = true)
}
