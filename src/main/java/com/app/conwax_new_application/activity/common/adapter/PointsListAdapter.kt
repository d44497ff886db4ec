/*
 * Binds a list of Points entries to RecyclerView rows, one row per entry, showing date, quantity,
 * sender, recipient and a signed, coloured points value. The adapter keeps the list it was given
 * and only reads it by position. The context is used only to resolve colours.
 */
package com.app.conwax_new_application.activity.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.R
import com.app.conwax_new_application.databinding.PointStatementListRawLayoutBinding
import com.app.conwax_new_application.models.Points

class PointsListAdapter(
    var context: Context,
    private var pointsArrayList: ArrayList<Points>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    class PointsHolder(val binding: PointStatementListRawLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pointsBinding = PointStatementListRawLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PointsHolder(pointsBinding)
    }

    override fun getItemCount(): Int {
        return pointsArrayList.size
    }


    /**
     * The cast works only because onCreateViewHolder is the sole source of holders, and it always
     * builds PointsHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pointsHolder = holder as PointsHolder
        val point = pointsArrayList[position]
        pointsHolder.binding.txtDate.text = "Date : ${point.date}"
        pointsHolder.binding.txtQty.text = "Qty : ${point.qty}"
        pointsHolder.binding.txtFrom.text = "From : ${point.from_user}"
        pointsHolder.binding.txtTo.text = "To : ${point.to_user}"

        // Only a type equal to "add" (case-sensitive) counts as a credit. With points 50, "add"
        // shows "+50" in the primary colour, while "redeem" or any other value shows "-50" in red.
        // Both branches set the colour, so a recycled row never keeps the previous entry's colour.
        if (point.type.equals("add")) {
            pointsHolder.binding.txtPoints.text = "+" + point.points
            pointsHolder.binding.txtPoints.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            pointsHolder.binding.txtPoints.text = "-" + point.points
            pointsHolder.binding.txtPoints.setTextColor(ContextCompat.getColor(context, R.color.font_red))
        }
    }


}
