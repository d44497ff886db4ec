/*
 * Lists dealers (Users) by name in a RecyclerView and filters them by search text. The filter
 * searches only exampleList, a copy taken at construction, so dealers hidden by one query come
 * back when the query widens. getFilter returns the same Filter each time. Its results replace the
 * contents of usersArrayList, which getItemCount and onBindViewHolder read. A tapped row reports
 * its position in the filtered list and its Users to OnUserClickListner.
 */
package com.app.conwax_new_application.activity.worker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.databinding.SpinnerItemLayoutBinding
import com.app.conwax_new_application.models.Users

import java.util.Locale

/**
 * Keep exampleList a separate list from usersArrayList. publishResults clears usersArrayList, so
 * if both were one object, each query would search only the previous result.
 */
class RcvDealerListAdapter(var context: Context,
                           private var usersArrayList: ArrayList<Users>,
                           private val onUserClickListner: OnUserClickListner,
                           private val exampleList: ArrayList<Users> = ArrayList(usersArrayList)) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    class UsersHolder(val binding: SpinnerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val userBinding = SpinnerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsersHolder(userBinding)
    }

    override fun getItemCount(): Int {
        return usersArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UsersHolder).binding.run {
            val users = usersArrayList[position]

            txtItem.text = users.name

            txtItem.setOnClickListener {
                onUserClickListner.onUsersClick(position, users)
            }
        }
    }

    private val exampleFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<Users> = ArrayList()
            // isEmpty tests the raw text before trimming. For example, with dealers [Anil, Sunil,
            // Ravi], the query "nil" keeps Anil and Sunil, in their original order.
            if (constraint.isEmpty()) {
                filteredList.addAll(exampleList)
            } else {
                // Case-insensitive match on the dealer name; an input of only spaces trims to "",
                // which every name contains, so the whole list shows.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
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
            // Refills the shown list in place from the filter results, built from the unfiltered
            // copy.
            usersArrayList.clear()
            // The cast holds because performFiltering stores an ArrayList<Users>.
            // notifyDataSetChanged rebinds all rows, which refreshes the positions the click
            // listeners capture.
            usersArrayList.addAll(results.values as ArrayList<Users>)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return exampleFilter
    }

    interface OnUserClickListner {
        fun onUsersClick(position: Int, users: Users)
    }
}
