package com.app.conwax_new_application.activity.worker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.databinding.ItemGiftListRawLayoutBinding
import com.app.conwax_new_application.models.Gift
import com.app.conwax_new_application.utils.ServerData
import com.bumptech.glide.Glide

import java.util.ArrayList

/**
 * Gift catalogue rows. totalPoints is the karigar's balance when the list was built: only a gift
 * whose points fit in it can be redeemed, and its redeem tap goes to the listener.
 */
class RcvGiftsListAdapter(
    var context: Context,
    private var giftArrayList: ArrayList<Gift>,
    private var totalPoints: Int,
    private var onGiftClickListner: OnGiftClickListner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class GiftHolder(val binding: ItemGiftListRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val giftBinding =
            ItemGiftListRawLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return GiftHolder(giftBinding)
    }

    override fun getItemCount(): Int {
        return giftArrayList.size
    }

    /**
     * Rows are recycled, so every bind sets the image, title, points and redeem state afresh.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: GiftHolder = holder as GiftHolder
        val gift = giftArrayList[position]
        // The image name is joined to the server base URL with no separator added.
        Glide.with(context).load(ServerData.singleton.baseUrl + "storage/uploads/gifts/" + gift.image)
            .into(holder.binding.ivThumb)

        holder.binding.txtGiftTitle.text = gift.name

        // The points string is shown as given, even when it is not a number.
        holder.binding.txtGiftPoints.text = gift.points

        // Points that are not a plain integer count as not redeemable rather than throwing.
        val giftPoints = gift.points.toIntOrNull()
        // Example: with totalPoints 500, a gift of "500" is enabled, while "501" or "abc" is
        // dimmed.
        if (giftPoints != null && giftPoints <= totalPoints) {
            holder.binding.txtRedeem.isEnabled = true
            holder.binding.txtRedeem.alpha = 1f
            holder.binding.txtRedeem.setOnClickListener {
                // The position is the one captured at bind time.
                onGiftClickListner.onGiftClick(position, gift)
            }
        } else {
            // Both branches set every state, so a recycled row never keeps the other one's.
            holder.binding.txtRedeem.isEnabled = false
            holder.binding.txtRedeem.alpha = 0.5f
            // Clearing the listener stops a dimmed row from firing a click left from an earlier
            // gift.
            holder.binding.txtRedeem.setOnClickListener(null)
        }
    }

    /**
     * Receives the redeem tap. Only rows whose points fit totalPoints call it.
     */
    interface OnGiftClickListner {
        fun onGiftClick(position: Int, gift: Gift)
    }
}
