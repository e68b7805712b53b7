/*
 * Lets the user build a shareable record image from their recent plans, styled in a red or blue
 * theme. initViews sets up three tabs of recent plans (last 10, 30 and 100 matches), and each tab
 * receives the same selectedList instance. typeLiveData holds the chosen theme, and its observer
 * keeps the checkboxes and the title background in step with it. On confirm, the code checks the
 * title and the selection and asks the view model to publish. It then saves the emitted image to
 * the device gallery and closes the screen.
 */
package com.module.cms.ui.plan

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.base.text.AppUtils
import app.base.text.ToastUtils
import com.common.base.adapter.FragmentAdapter
import app.helper.UserManager
import com.module.cms.databinding.CmsActivityGenerateRecordBinding
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.PlanMatchBean
import com.module.cms.R

class GenerateRecordActivity : BaseVMActivity<CmsActivityGenerateRecordBinding, PublishPlanViewModel>() {
    /**
     * Theme type: 1 means blue and 2 means red. Confirm falls back to 1 if the value is ever null.
     */
    private val typeLiveData = MutableLiveData<Int>(1)
    /**
     * One shared list that is passed to every tab fragment. Confirm reads whatever it holds at
     * click time.
     */
    private val selectedList = mutableListOf<PlanMatchBean>()

    override fun getPageTitle(): String {
        return "生成战绩"
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_nav_bg_2)
    }

    override fun getViewModel(): Class<PublishPlanViewModel> {
        return PublishPlanViewModel::class.java
    }

    override fun getViewContentBinding(): CmsActivityGenerateRecordBinding {
        return CmsActivityGenerateRecordBinding.inflate(layoutInflater)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initEvents() {
        super.initEvents()
        // The observer first clears both checkboxes and then checks only the one for the current
        // type. Any value other than 1 or 2 leaves both unchecked and the title background
        // unchanged.
        typeLiveData.observe(this) { type ->
            viewContentBinding.redCheckIv.setImageResource(R.drawable.app_ic_checkbox_normal)
            viewContentBinding.blueCheckIv.setImageResource(R.drawable.app_ic_checkbox_normal)
            when (type) {
                1 -> {
                    viewContentBinding.blueCheckIv.setImageResource(R.drawable.app_ic_checkbox_checked)
                    viewContentBinding.titleEdit.setBackgroundResource(R.drawable.app_bg_generate_blue_record)
                }
                2 -> {
                    viewContentBinding.redCheckIv.setImageResource(R.drawable.app_ic_checkbox_checked)
                    viewContentBinding.titleEdit.setBackgroundResource(R.drawable.app_bg_generate_red_record)
                }
            }
        }
        typeLiveData.value = 1
        viewContentBinding.redLayout.setOnClickListener {
            typeLiveData.value = 2
        }
        viewContentBinding.blueLayout.setOnClickListener{
            typeLiveData.value = 1
        }
        viewContentBinding.confirmTv.setOnClickListener {
            // The title is trimmed first, so a title of only spaces counts as empty and is
            // rejected.
            val title = viewContentBinding.titleEdit.text.toString().trim()
            if (TextUtils.isEmpty(title)){
                ToastUtils.showShort("请输入标题")

                return@setOnClickListener
            }
            if(selectedList.isEmpty()){
                ToastUtils.showShort("请选择晒单方案")
                return@setOnClickListener
            }

            // keep only one plan per match
            val mLiveData = viewModel.publishPlan(typeLiveData.value ?: 1, title,
                selectedList.associateBy { it.matchId }.entries.map { it.value }.toMutableList())
            mLiveData.observe(this) {
                // MediaStore writes the image into the shared gallery, with a title and
                // description built from the current time. The activity finishes before the
                // success toast is shown.
                MediaStore.Images.Media.insertImage(contentResolver, it,
                    "${System.currentTimeMillis()}-Title", "${System.currentTimeMillis()}-Description")
                finish()
                ToastUtils.showShort("生成成功，已保存到相册（内部存储/Pictures）")
            }
        }
    }

    override fun initViews() {
        super.initViews()
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()
        mTitles.add("近10场")
        // The three tabs differ only in their size argument: 10, 30 and 100.
        mFragments.add(PlanListFragment.newInstance(10,
            UserManager.getUser()?.expertId.toString(), selectedList))
        mTitles.add("近30场")
        mFragments.add(PlanListFragment.newInstance(30,
            UserManager.getUser()?.expertId.toString(), selectedList))
        mTitles.add("近100场")
        mFragments.add(PlanListFragment.newInstance(100,
            UserManager.getUser()?.expertId.toString(), selectedList))
        val adapter = FragmentAdapter(supportFragmentManager, mFragments, mTitles)
        viewContentBinding.viewPager.adapter = adapter
        // The limit equals the tab count (3), so the pager keeps every tab alive and each fragment
        // is not recreated when the user swipes.
        viewContentBinding.viewPager.offscreenPageLimit = mFragments.size
        viewContentBinding.tabLayout.setViewPager(viewContentBinding.viewPager)
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, GenerateRecordActivity::class.java)
            activity.startActivityForResult(intent, requestCode)

        }
    }
}
