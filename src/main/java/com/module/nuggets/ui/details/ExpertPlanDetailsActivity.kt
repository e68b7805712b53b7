/*
 * Shows one expert plan in a paged activity and lets the user share it as one image. Route extras
 * for the plan id and sport type go to the fragment built in getPageFragment, and
 * generateShareImage later reads that fragment. The share icon joins the first two list rows, a
 * gap, a slogan banner and a QR code into one bitmap for ShareHelper.
 */
package com.module.nuggets.ui.details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.helper.UmengAgentHelper
import app.helper.UserManager
import app.api.ApiUrls
import com.common.app.utils.share.QrCodeUtils
import com.common.app.utils.share.ShareBitmapUtils
import app.share.ShareHelper
import com.common.base.app.activity.BasePageActivity
import com.common.base.app.fragment.BaseFragment
import app.image.loader.ViewUtils
import app.base.text.AppUtils
import com.module.nuggets.R

@Route(path = "/NUGGETS/ExpertPlanDetailsActivity")
class ExpertPlanDetailsActivity : BasePageActivity() {

    @JvmField
    @Autowired(name = "plane_id")
    var planId: Long = 0 //方案id
    @JvmField
    @Autowired(name = "sportType")
    var sportId: Int = 1
    /**
     * Set when getPageFragment builds the page; generateShareImage returns null while it is still
     * null.
     */
    private var fragment: ExpertPlanDetailsFragment? = null

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_nav_bg_2)
    }

    override fun getPageFragment(): BaseFragment {
        fragment = ExpertPlanDetailsFragment.newInstance(planId, 0L, 0L, sportId)
        return fragment!!
    }

    override fun getPageTitle(): String {
        return "方案详情"
    }

    private fun initShareView() {
        with(rightImageView) {
            visibility = View.VISIBLE
            setImageResource(R.drawable.nug_ic_expert_detail_share)
            setOnClickListener {
                ShareHelper.shareImage(this@ExpertPlanDetailsActivity, generateShareImage())
            }
        }
    }

    override fun initEvents() {

    }

    override fun initPageView() {
        super.initPageView()
        UmengAgentHelper.onEvent("UBLPredictDetailVC")
        initShareView()
    }

    /**
     * Returns null if the fragment or either of the first two rows is missing, so the share call
     * can receive null.
     */
    private fun generateShareImage(): Bitmap? {
        if (fragment == null) {
            return null
        }
        // RecyclerView gives no holder for a position that is not laid out right now, so rows
        // scrolled off screen yield no image.
        val headerHolder = fragment!!.getRecyclerView().findViewHolderForAdapterPosition(0)
        val headerView = headerHolder?.itemView ?: return null
        val headerBmp = ShareBitmapUtils.captureView(headerView) ?: return null
        val pt5 = ViewUtils.dp2px(8)
        val detailHolder = fragment!!.getRecyclerView().findViewHolderForAdapterPosition(1)
        val detailView = detailHolder?.itemView ?: return null
        val detailBmp = ShareBitmapUtils.captureView(detailView) ?: return null
        val topHeight = headerBmp.height + pt5.toFloat()
        val options = BitmapFactory.Options()
        options.outWidth = detailBmp.width
        val sloganBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.nug_download_bg, options)
        val itemsTotalHeight = headerBmp.height + pt5 + detailBmp.height
        // The banner height is scaled to the detail row's width while keeping the slogan's aspect
        // ratio; for example, a detail width of 1080 and a 540×200 slogan give 1080/540×200 = 400.
        val bottomHeight = (detailBmp.width.toFloat() / sloganBitmap.width.toFloat() * sloganBitmap.height.toFloat()).toInt()
        // The QR code is square and 25 px shorter than the banner, for example 375 for a 400
        // banner.
        val qrSize = bottomHeight - 25
        val content = ApiUrls.getDownloadAppUrl() + "?code=" + UserManager.getUserBean()?.inviteCode
        val qrCode =
            ShareBitmapUtils.toBitmap(QrCodeUtils.createQrCode(content, qrSize, qrSize, null))
        // Centres the QR code vertically in the banner: (400 − 375)/2 = 12 with integer division,
        // added to the height of the rows above.
        val qrTop = (bottomHeight - qrSize) / 2 + itemsTotalHeight
        val qrLeft = detailBmp.width - ViewUtils.dp2px(10) - qrSize
        // The output is as wide as the detail row; a header of another width is drawn at its own
        // size from the left edge.
        val totalBitmap = Bitmap.createBitmap(
            detailBmp.width,
            itemsTotalHeight + bottomHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(totalBitmap)
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(headerBmp, 0f, 0f, mPaint)
        val middleRect = Rect()
        // Fills the gap strip between the header and the detail row with the main background
        // colour.
        middleRect.set(0, headerBmp.height, detailBmp.width, headerBmp.height + pt5)
        val bgPaint = Paint()
        bgPaint.color = AppUtils.getColor(R.color.color_main_bg)
        bgPaint.style = Paint.Style.FILL
        canvas.drawRect(middleRect, bgPaint)
        canvas.drawBitmap(detailBmp, 0f, topHeight, mPaint)
        canvas.drawBitmap(
            sloganBitmap,
            Rect(0, 0, sloganBitmap.width, sloganBitmap.height),
            Rect(0, itemsTotalHeight, detailBmp.width, totalBitmap.height),
            mPaint
        )
        canvas.drawBitmap(qrCode, qrLeft.toFloat(), qrTop.toFloat(), mPaint)
        return totalBitmap
    }

}
