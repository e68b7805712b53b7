/*
 * Shows one side's player rows under a name. A vertical list is bound once in init to a single
 * adapter. setData then replaces the adapter's contents, so calling it again swaps the players
 * without rebuilding the list.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.match.databinding.MatchRole5v5DataViewBinding
import com.common.app.data.bean.esports.lol.GameDetail
import match.schedule.esports.roledata.Role5v5DataAdapter

class Role5v5DataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MatchRole5v5DataViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = Role5v5DataAdapter()

    init {
        binding.rvRole.layoutManager = LinearLayoutManager(context)
        binding.rvRole.adapter = adapter
    }

    fun setData(name: String, list: List<GameDetail.GameBoxPlayDetail>?) {
        binding.tvName.text = name
        // A null list is passed straight to setList.
        adapter.setList(list)
    }
}
