/*
 * Shows a searchable list of states, and a tap on a row's text passes that row's position and
 * State to the listener. Filtering looks through the full copy taken at construction. It then
 * empties the shown list and refills it with the matches before redrawing every row. The list
 * object passed in by the caller is therefore the one that changes, while the copy stays whole.
 */
package com.app.conwax_new_application.activity.worker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.databinding.SpinnerItemLayoutBinding
import com.app.conwax_new_application.models.State

import java.util.ArrayList
import java.util.Locale

class RcvStateListAdapter(
    var context: Context,
    private var stateArrayList: ArrayList<State>,
    private var onStateClickListner: OnStateClickListner,
    // Unfiltered copy of the states that the filter searches in
    private val exampleList: ArrayList<State> = ArrayList<State>(stateArrayList)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    class StateHolder(val binding: SpinnerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val stateBinding =
            SpinnerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateHolder(stateBinding)
    }

    override fun getItemCount(): Int {
        return stateArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: StateHolder = holder as StateHolder
        val states = stateArrayList[position]

        holder.binding.txtItem.text = states.name

        holder.binding.txtItem.setOnClickListener {
            // The position is the index in the list as currently filtered, captured when the row
            // was bound, not the index in the full list.
            onStateClickListner.onStateClick(position, states)
        }

    }

    override fun getFilter(): Filter {
        return exampleFilter
    }

    private val exampleFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: MutableList<State> = ArrayList()
            // An empty query brings back every state from the full copy.
            if (constraint.length == 0) {
                filteredList.addAll(exampleList)
            } else {
                // The query is lowercased and trimmed of leading and trailing spaces and control
                // characters, then matched anywhere in the name, so "ra" finds both "Kerala" and
                // "Maharashtra".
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
            // Clearing is harmless because the matches come from the separate full copy.
            stateArrayList.clear()
            // The cast holds because performFiltering always stores an ArrayList.
            stateArrayList.addAll(results.values as ArrayList<State>)
            notifyDataSetChanged()
        }
    }

    interface OnStateClickListner {
        fun onStateClick(position: Int, state: State)
    }
}
