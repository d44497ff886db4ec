/*
 * Lists products in a RecyclerView, reports row taps to an OnProductClickListner and filters rows
 * by item name. productArrayList is the list on screen, and the filter clears and refills it in
 * place. exampleList is the unfiltered source that every search runs against. Through getFilter,
 * performFiltering builds the matches on a worker thread, and publishResults swaps them into the
 * shown list and redraws.
 */
package com.app.conwax_new_application.activity.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemProductListRawLayoutBinding
import com.app.conwax_new_application.models.Products
import java.util.Locale

/**
 * exampleList defaults to a copy of productArrayList made at construction. Later edits to the
 * shown list do not reach it, so clearing a search brings back the original items.
 * productArrayList itself is the caller's object, so filtering also changes the caller's list.
 */
class ProductListAdapter(
    var context: Context,
    private var productArrayList: ArrayList<Products>,
    private var onProductClickListner: OnProductClickListner,
    private val isFrom: Boolean = false,
    private val exampleList: ArrayList<Products> = ArrayList(productArrayList)

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    class ProductHolder(val binding: ItemProductListRawLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val productBinding = ItemProductListRawLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductHolder(productBinding)
    }

    override fun getItemCount(): Int {
        return productArrayList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductHolder
        val product = productArrayList[position]
        // The serial number comes from the row's position in the shown list. After filtering, the
        // matched rows are numbered again from 1.
        productHolder.binding.txtSrNo.text = (position + 1).toString()
        productHolder.binding.txtProductName.text = product.item_name
        productHolder.binding.txtSize.text = "Size : ${product.size}"
        productHolder.binding.txtPack.text = "Pack : ${product.pack}"
        productHolder.binding.txtPoints.text = "Points : ${product.point}"
        productHolder.binding.txtMrp.text = "MRP : ${product.mrp}"
        // The position captured here is the index in the current, possibly filtered, list and not
        // in exampleList.
        productHolder.binding.parent.setOnClickListener {
            onProductClickListner.onProductClick(position, product)
        }
    }


    interface OnProductClickListner {
        fun onProductClick(position: Int, products: Products)
    }


    private val exampleFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = ArrayList<Products>()
            // A null or empty query restores every item from exampleList.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(exampleList)
            } else {
                // The match is a case-insensitive substring test on item_name after the query is
                // trimmed. For example, " Wax" becomes "wax" and matches "Conwax Gloss", because
                // "conwax gloss" contains it.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (item in exampleList) {
                    if (item.item_name.lowercase(Locale.getDefault()).contains(filterPattern)){
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The list is refilled in place so the adapter and the caller keep sharing one list
            // object. notifyDataSetChanged redraws every row, because no per-item difference is
            // computed.
            productArrayList.clear()
            productArrayList.addAll(results.values as ArrayList<Products>)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return exampleFilter
    }

}
