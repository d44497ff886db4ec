/*
 * Lists sell orders, one row per Order, showing the sender's name and mobile number, the voucher
 * date and number, and the item, point and qty counts. A tap on a row is passed to the
 * OnOrderClickListner given to the constructor, together with the position the row had when it was
 * bound.
 */
package com.app.conwax_new_application.activity.dealer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemSellOrderListRawLayoutBinding
import com.app.conwax_new_application.models.Order
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class SellOrderListAdapter(var context: Context,
                           private val orderArrayList: ArrayList<Order>,
                           private val onOrderClickListner: OnOrderClickListner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * vou_date is parsed as year-month-day and formatted back as day-month-year; both formats are
     * shared by every row of this adapter.
     */
    var input = SimpleDateFormat("yyyy-MM-dd")
    var output = SimpleDateFormat("dd-MM-yyyy")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderHolder(ItemSellOrderListRawLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return orderArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as OrderHolder
        val order: Order = orderArrayList[position]
        var date: Date? = null
        try {
            date = input.parse(order.vou_date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // from_user must be set on every order; the !! throws a NullPointerException otherwise.
        h.binding.txtKarigarName.text = order.from_user!!.name
        h.binding.txtMoNO.text = order.from_user!!.mobile_num
        // If parsing failed above, date stays null and the date is shown as the server sent it.
        h.binding.txtDate.text = if (date != null) output.format(date) else order.vou_date
        // The order number is the three parts joined with no separator; for example, prefix "SO-",
        // number 17 and suffix "-A" give "SO-17-A".
        h.binding.txtOrderNo.text = order.vou_prefix + order.vou_no + order.vou_sufix
        h.binding.txtItems.text = order.no_items
        h.binding.txtPoints.text = order.total_points
        h.binding.txtQtys.text = order.total_qty

        h.binding.parent.setOnClickListener {
            // position is the value from this bind and is not read again when the row is clicked.
            onOrderClickListner.onOrderClick(position, order)
        }
    }

    interface OnOrderClickListner {
        fun onOrderClick(position: Int, order: Order)
    }

    class OrderHolder(val binding: ItemSellOrderListRawLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
