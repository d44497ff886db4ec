/*
 * Shows city names as rows in a RecyclerView and narrows them by a text query. The filter searches
 * exampleList, which is copied when the adapter is built. publishResults then clears and refills
 * cityArrayList, which getItemCount and onBindViewHolder read. So every position, including the
 * one handed to OnCityClickListner on a tap, is an index into the current filtered list.
 */
package com.app.conwax_new_application.activity.worker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.databinding.SpinnerItemLayoutBinding
import com.app.conwax_new_application.models.City

import java.util.ArrayList
import java.util.Locale

/**
 * cityArrayList is the caller's own list object, so the caller sees it shrink and grow with each
 * filter result. With the default copy, later changes to cityArrayList do not reach what the
 * filter searches.
 */
class RcvCityListAdapter(
    var context: Context,
    private var cityArrayList: ArrayList<City>,
    private var onCityClickListner: OnCityClickListner,
    // Unfiltered copy of the cities that the filter searches in
    private val exampleList: ArrayList<City> = ArrayList<City>(cityArrayList)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    class CityHolder(val binding: SpinnerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cityBinding =
            SpinnerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityHolder(cityBinding)
    }

    override fun getItemCount(): Int {
        return cityArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: CityHolder = holder as CityHolder
        val cities = cityArrayList[position]

        holder.binding.txtItem.text = cities.name

        // position is fixed when the row is bound, and notifyDataSetChanged rebinds every row
        // after a filter. For example, "pu" turns [Pune, Mumbai, Nagpur] into [Pune, Nagpur], so a
        // tap on Nagpur reports 1.
        holder.binding.txtItem.setOnClickListener {
            onCityClickListner.onCityClick(position, cities)
        }

    }

    override fun getFilter(): Filter {
        return exampleFilter
    }

    private val exampleFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: MutableList<City> = ArrayList()
            // An empty query restores every city; a query of only spaces trims to empty and also
            // matches every name.
            if (constraint.length == 0) {
                filteredList.addAll(exampleList)
            } else {
                // The query is lowercased the same way as each name, which makes the match
                // case-insensitive, and trimming affects only the query, so " Pu " becomes "pu".
                val filterPattern =
                    constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in exampleList) {
                    if (item.name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            cityArrayList.clear()
            cityArrayList.addAll(results.values as ArrayList<City>)
            notifyDataSetChanged()
        }
    }

    interface OnCityClickListner {
        fun onCityClick(position: Int, city: City)
    }
}
