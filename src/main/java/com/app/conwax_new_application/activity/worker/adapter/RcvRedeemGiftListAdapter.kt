/*
 * Shows each redeemed-gift record as a row: the gift image comes from the server base URL plus an
 * uploads path, the voucher date is turned from year-first into day-first form, and the voucher
 * prefix, number and suffix are joined into the order text. Name, points, a note and a coloured
 * status label complete the row. The adapter reads the list it was given as is and keeps no copy
 * of it.
 */
package com.app.conwax_new_application.activity.worker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.R
import com.app.conwax_new_application.databinding.ItemRedeemGiftListRawLayoutBinding
import com.app.conwax_new_application.models.RedeemGift
import com.app.conwax_new_application.utils.ServerData
import com.bumptech.glide.Glide

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

class RcvRedeemGiftListAdapter(
    var context: Context,
    private var giftArrayList: ArrayList<RedeemGift>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both formats are made once with the default locale and reused on every bind.
     */
    var input = SimpleDateFormat("yyyy-MM-dd")
    var output = SimpleDateFormat("dd-MM-yyyy")

    class GiftHolder(val binding: ItemRedeemGiftListRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val giftBinding =
            ItemRedeemGiftListRawLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return GiftHolder(giftBinding)
    }

    override fun getItemCount(): Int {
        return giftArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a GiftHolder.
        val holder: GiftHolder = holder as GiftHolder
        val gift = giftArrayList[position]
        // A record with no gift object throws here; an image "a.png" loads from baseUrl +
        // "storage/uploads/gifts/a.png".
        Glide.with(context).load(ServerData.singleton.baseUrl+"storage/uploads/gifts/"+ gift.gift!!.image)
            .into(holder.binding.ivThumb)

        val date = try {
            // Parses with the input pattern only; a value such as "05-03-2024" raises
            // ParseException and is logged rather than rethrown; a null date gives null.
            gift.vou_date?.let { input.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        // The three voucher parts are joined in this order with no separator between them.
        holder.binding.txtGiftOrder.text = "${gift.vou_prefix + gift.vou_no + gift.vou_sufix}"

        // "2024-03-05" shows as "05-03-2024"; a date that did not parse shows as sent.
        holder.binding.txtGiftDate.text = if (date != null) output.format(date) else gift.vou_date

        holder.binding.txtGiftTitle.text = gift.gift!!.name

        holder.binding.txtGiftPoints.text = gift.gift!!.points

        // A missing note shows as "Note : -", so a reused row never keeps the note of an earlier
        // record.
        if (gift.extra1 != null)
        holder.binding.txtGiftNote.text = "Note : ${gift.extra1}"
        else
        holder.binding.txtGiftNote.text = "Note : -"

        // A status other than "0" to "3" changes neither the text nor the background, so a reused
        // row keeps the status of the record it showed before.
        when (gift.status) {
            "0" -> {
                holder.binding.txtStatus.text = "Pending"
                holder.binding.txtStatus.setBackgroundResource(R.drawable.status_yellow_bg)
            }
            "1" -> {
                holder.binding.txtStatus.text = "Confirmed"
                holder.binding.txtStatus.setBackgroundResource(R.drawable.status_info_bg)
            }
            "2" -> {
                holder.binding.txtStatus.text = "Dispatched"
                holder.binding.txtStatus.setBackgroundResource(R.drawable.status_green_bg)
            }
            "3" -> {
                holder.binding.txtStatus.text = "Rejected"
                holder.binding.txtStatus.setBackgroundResource(R.drawable.status_red_bg)
            }
        }


    }
}
