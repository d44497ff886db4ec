/*
 * Lists Stock entries with product name, quantity and a computed pack count, and narrows the list
 * by product name through Filterable. exampleList is a copy of stockArrayList taken at
 * construction and stays the full source for filtering. The filter searches that copy, and
 * publishResults replaces the contents of stockArrayList with the matches, so the list passed in
 * is changed in place. Row taps go to the OnStockClickListner with the row's position and Stock.
 */
package com.app.conwax_new_application.activity.dealer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemStockListRawLayoutBinding
import com.app.conwax_new_application.models.Stock
import java.util.Locale

class StockListAdapter(
    var context: Context,
    private var stockArrayList: ArrayList<Stock>,
    private var onStockClickListner: OnStockClickListner,
    private val exampleList: ArrayList<Stock> = ArrayList(stockArrayList)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),Filterable {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val stockBinding =
            ItemStockListRawLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StockHolder(stockBinding)
    }

    class StockHolder(val binding: ItemStockListRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return stockArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val stockHolder = holder as StockHolder
        val stock = stockArrayList[position]


        stockHolder.binding.txtProductName.text = stock.product.item_name
        stockHolder.binding.txtQty.text = stock.qty
        // Packs are qty divided by pack as floats. For example, qty "12" and pack "4" give "Total
        // Pack : 3.0". A zero pack gives Infinity or NaN rather than an exception; a product with
        // no pack leaves the value blank.
        stockHolder.binding.txtTotalPacks.text = "Total Pack : "+(stock.product.pack?.let { (java.lang.Float.parseFloat(stock.qty))/java.lang.Float.parseFloat(it) } ?: "")

        // position is the index in the list as currently shown, which may be filtered.
        stockHolder.binding.parent.setOnClickListener { onStockClickListner.onStockClick(position, stock) }

    }

    override fun getFilter(): Filter {
        return exampleFilter
    }


    private val exampleFilter: Filter = object : Filter() {
        // An empty constraint restores every entry. Otherwise the text is lowercased and trimmed
        // of leading and trailing characters at or below a space, and an item is kept when its
        // lowercased item_name contains it. For example, " Wax" becomes "wax" and matches "Red
        // WAX". A constraint of only spaces trims to an empty pattern, which every name contains.
        override fun performFiltering(constraint: CharSequence): FilterResults? {
            val filteredList: ArrayList<Stock> = ArrayList()

            if (constraint.isEmpty()) {
                filteredList.addAll(exampleList)
            } else {
                var filterPattern = constraint.toString().lowercase(Locale.getDefault())
                filterPattern = filterPattern.trim { it <= ' ' }


                for (item in exampleList) {

                    var itemName = item.product.item_name.lowercase(Locale.getDefault())

                    if (itemName.contains(filterPattern)) {
                        filteredList.add(item)
                    }

                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        // Clears and refills the shown list, then redraws every row, so positions from later binds
        // and taps refer to the filtered list.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            stockArrayList.clear()
            stockArrayList.addAll(results.values as ArrayList<Stock>)
            notifyDataSetChanged()
        }
    }


    /**
     * The creator of the adapter supplies this, and it receives the tapped row's position and its
     * Stock.
     */
    interface OnStockClickListner {

        fun onStockClick(position: Int, stock: Stock)

    }


}
