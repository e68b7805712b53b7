/*
 * Binds one player's per-game stats row: hero avatar, level, economy, KDA, GPM, DPM and a nested
 * equipment list. The shared isRed flag picks the gold icon colour for every row.
 */
package match.schedule.esports.roledata

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.lol.GameDetail
import com.module.match.R

class Role5v5DataAdapter : BaseQuickAdapter<GameDetail.GameBoxPlayDetail, BaseViewHolder>(R.layout.match_item_5v5_role_data) {
    /**
     * This is read at each bind, so a change shows only on rows bound afterwards unless the list
     * is refreshed.
     */
    var isRed = true
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GameDetail.GameBoxPlayDetail) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImg(item.heroLogo)
        holder.getView<ImageView>(R.id.ivGold)
            .loadImg(if (isRed) R.drawable.match_ic_gold_red else R.drawable.match_ic_gold_blue)
        holder.getView<TextView>(R.id.tvLevel).text = item.level.toString()
        holder.getView<TextView>(R.id.tvEconomy).text = item.economic.toString()
        // For example, kill 5, die 2 and assists 7 give "KDA:5/2/7".
        holder.getView<TextView>(R.id.tvKDA).text = "KDA:${item.kill}/${item.die}/${item.assists}"
        holder.getView<TextView>(R.id.tvGPM).text = "GPM:${item.gpm}"
        holder.getView<TextView>(R.id.tvDPM).text = "DPM:${item.dpm}"
        // A new EquipmentAdapter is attached on every bind, so a recycled row never keeps an
        // earlier player's items.
        holder.getView<RecyclerView>(R.id.rvEquip).run {
            val equipAdapter: BaseQuickAdapter<GameDetail.GameDetailHero, BaseViewHolder> = EquipmentAdapter()
            adapter = equipAdapter
            equipAdapter.setList(item.equipmentList)
        }
    }
}
