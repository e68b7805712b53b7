/*
 * Bottom sheet that lets the user pick a live room or a video source and reports the choice
 * through OnDialogClickListener. Callers register the listener and then call showDialog. The data
 * is kept in mData and bound right away if the layout already exists, or otherwise in onCreate on
 * the first show. Picking any row dismisses the sheet. A video with an empty URL shows a toast
 * instead of calling back.
 */
package com.module.match.ui.schedule.detail2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.text.ToastUtils
import app.image.loader.isEmpty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.data.bean.match.MatchLiveInfo
import com.common.app.data.bean.match.MatchVideoInfo
import com.common.app.data.bean.match.MatchVideoLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.module.match.R

class SelectLiveListBottomDialog constructor(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    private val mAdapter: SelectLiveListAdapter by lazy { SelectLiveListAdapter() }
    private var mData: MatchVideoLiveData? = null

    private var mOnDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.match_dialog_select_live_list)
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            onCancelClick(it)
        }
        mData?.let { initData(it) }
    }

    /**
     * Live rooms are placed before videos. Reassigning the adapter makes the list rebind the new
     * contents, so a repeated call replaces the earlier rows.
     */
    private fun initData(data: MatchVideoLiveData) = with(data) {
        mAdapter.data.clear()
        mAdapter.data.addAll(lives)
        mAdapter.data.addAll(videos)
        findViewById<RecyclerView>(R.id.rvList)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * The row is read from mAdapter.data, not from the adapter argument. With no listener set, a
     * click only dismisses the sheet.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        val obj = mAdapter.data[position]
        when (obj) {
            is MatchVideoInfo -> {
                if (isEmpty(obj.liveUrl)) {
                    // The message depends on whether other rows exist to choose from. Returning
                    // here skips the callback.
                    if (mAdapter.itemCount > 1) ToastUtils.showShort("当前直播源存在异常，请选择其他视频源") else ToastUtils.showShort("当前直播源存在异常，请稍后再试")
                    return
                }
                mOnDialogClickListener?.onClickVideo(obj.liveUrl)
            }
            is MatchLiveInfo -> {
                mOnDialogClickListener?.onClickLive(obj.roomId)
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 设置回调监听器
     */
    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }

    /**
     * 显示dialog
     */
    fun showDialog(data: MatchVideoLiveData) {
        mData = data
        // Until onCreate has set the layout, rvList is not found, so binding is left to onCreate.
        // On later calls the layout exists and the list is rebound here.
        findViewById<RecyclerView>(R.id.rvList)?.let {
            initData(data)
        }
        show()
    }

    /**
     * 自定义回调接口，用于Dialog的操作回调
     */
    interface OnDialogClickListener {
        fun onClickVideo(videoUrl: String)
        fun onClickLive(roomId: Long)
    }
}
