/*
 * Shows the items of an existing sell order, read-only: each row gets the product name, quantity
 * and points straight from an OrderItems entry, with no listeners and no recomputation.
 */
package com.app.conwax_new_application.activity.dealer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemSellOrderListItemsRawLayoutBinding
import com.app.conwax_new_application.models.OrderItems

class SellOrderItemListAdapter(var context: Context,
                               private val orderArrayList: ArrayList<OrderItems>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderItemHolder(ItemSellOrderListItemsRawLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return orderArrayList.size
    }

    /**
     * The quantity goes into the row's edQty field, but nothing here reads it back, so edits made
     * there never reach orderArrayList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as OrderItemHolder
        val orderItems: OrderItems = orderArrayList.get(position)

        h.binding.txtItemName.text = orderItems.products.item_name
        h.binding.edQty.setText(orderItems.qty)
        h.binding.txtPoints.text = orderItems.points


    }

    class OrderItemHolder(val binding: ItemSellOrderListItemsRawLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
