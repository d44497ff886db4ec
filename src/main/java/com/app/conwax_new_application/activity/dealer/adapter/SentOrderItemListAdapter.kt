/*
 * Shows a fixed list of OrderItems as read-only rows. onCreateViewHolder inflates each row's
 * binding and wraps it in OrderItemHolder. onBindViewHolder casts the holder back to that type and
 * copies the item's fields into the row's views. The numeric strings are parsed as doubles and
 * passed through ServerData.singleton.formatter. The list is held by reference and never changed
 * here.
 */
package com.app.conwax_new_application.activity.dealer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemOrderItemRawLayoutBinding
import com.app.conwax_new_application.models.OrderItems
import com.app.conwax_new_application.utils.ServerData

class SentOrderItemListAdapter(var context: Context, private var orderArrayList: ArrayList<OrderItems>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val orderItemBinding =
            ItemOrderItemRawLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemHolder(orderItemBinding)
    }

    class OrderItemHolder(val binding: ItemOrderItemRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return orderArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates no other holder type.
        val orderHolder = holder as OrderItemHolder
        val orderItem = orderArrayList[position]

        orderHolder.binding.txtItemName.text = orderItem.products.item_name
        // Price, discount, pack and total_amount must be numeric text, because parseDouble throws
        // NumberFormatException on anything else and nothing here catches it.
        orderHolder.binding.txtRate.text = "Rate : "+ServerData.singleton.formatter.format(java.lang.Double.parseDouble(orderItem.price))
        orderHolder.binding.txtDiscount.text ="Discount : "+ServerData.singleton.formatter.format(java.lang.Double.parseDouble(orderItem.discount))
        // qty and points are shown exactly as stored, without the formatter.
        orderHolder.binding.edQty.setText(orderItem.qty)
        orderHolder.binding.edPack.setText(ServerData.singleton.formatter.format(java.lang.Double.parseDouble(orderItem.pack)))
        orderHolder.binding.txtPoints.text = orderItem.points
        orderHolder.binding.txtAmount.text =  (ServerData.singleton.formatter.format(java.lang.Double.parseDouble(orderItem.total_amount)))

    }


}
