package com.module.cms.ui.plan

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.UserApi
import app.data.repository.publishPlanCoroutine
import app.data.repository.recordImageCoroutine
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.PlanMatchBean
import com.dalvito.bean.PlanPrice
import com.google.gson.Gson
import java.io.File

/** Shared by the publish steps: plan, preface (BeforeWords), show-off and record image. */
class PublishPlanViewModel : BaseViewModel() {

    /**
     * A plan on its way through the steps: the plan itself from PublishPlanActivity, [content] and
     * [images] of the preface from BeforeWordsActivity, and the show-off text, images, price and
     * failure-return choice from ShowOffActivity.
     */
    class PublishBean(
        val title: String?,
        val planContent: String?,
        val fileList: List<String>?,
        val matchList: List<DynamicMatch>?
    ) : Parcelable {
        @set:JvmName("assignContent")
        var content: String? = null
        var images: List<String>? = null
        var recordContent: String? = null
        var recordImages: List<String>? = null
        var price: Int = 0
        var failureReturn: Boolean = false

        fun setContent(content: String) {
            recordContent = content
        }

        fun setImageList(images: List<String>) {
            recordImages = images
        }

        @JvmName("assignPrice")
        fun setPrice(price: Int) {
            this.price = price
        }

        @JvmName("assignFailureReturn")
        fun setFailureReturn(failureReturn: Boolean) {
            this.failureReturn = failureReturn
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PublishBean> {
            override fun createFromParcel(source: Parcel): PublishBean =
                Gson().fromJson(source.readString(), PublishBean::class.java)

            override fun newArray(size: Int): Array<PublishBean?> = arrayOfNulls(size)
        }
    }

    @get:JvmName("planPriceValue")
    @set:JvmName("assignPlanPrice")
    var planPrice: PlanPrice? = null

    fun getPlanPrice(): PlanPrice? = planPrice

    fun setPlanPrice(price: PlanPrice?) {
        planPrice = price
    }

    private val failureReturn = MutableLiveData(false)

    fun failureReturn(): LiveData<Boolean> = failureReturn

    fun setFailureReturn(value: Boolean) {
        failureReturn.value = value
    }

    fun toggleFailureReturn() {
        failureReturn.value = failureReturn.value != true
    }

    /** Each read asks again how many paid plans may still be published today, and keeps the price options. */
    val remainingCount: LiveData<CommonBean<PlanPrice>>
        get() = launchLiveData { UserApi.getPayOption().also { planPrice = it.data } }

    fun uploadImage(file: File): LiveData<String> = submitLiveData { UserApi.uploadImage(file) }

    fun publish(bean: PublishBean): LiveData<CommonBean<Any>> = submitLiveData {
        publishPlanCoroutine(
            bean.title,
            bean.planContent,
            bean.fileList,
            bean.content,
            bean.images,
            bean.recordContent,
            bean.recordImages,
            bean.price.toString(),
            if (bean.failureReturn) "1" else "0",
            bean.matchList,
            bean.matchList?.firstOrNull()?.sportsId?.toString()
        )
    }

    /** The record image of the chosen matches in the style [template] (1 blue, 2 red). */
    fun publishPlan(template: Int, title: String, list: MutableList<PlanMatchBean>): LiveData<Bitmap> =
        launchLiveDataIO { recordImageCoroutine(template, title, list) }
}
