/*
 * Shows brochures as rows with a thumbnail and a name, and passes taps on a row to an
 * OnPdfClickListner together with that row's position and Broucher. Thumbnails are fetched with
 * Glide from a URL made by joining the server base URL and the brochure's icon_name.
 */
package com.app.conwax_new_application.activity.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemPdfListLayoutBinding
import com.app.conwax_new_application.models.Broucher
import com.app.conwax_new_application.utils.ServerData
import com.bumptech.glide.Glide

class RcvPdfListAdapter(
    var context: Context,
    private var broucherArrayList: ArrayList<Broucher>,
    private var onPdfClickListner: OnPdfClickListner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BroucherHolder(val binding: ItemPdfListLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val broucherBinding = ItemPdfListLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BroucherHolder(broucherBinding)
    }

    override fun getItemCount(): Int {
        return broucherArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val broucherHolder = holder as BroucherHolder
        val broucher = broucherArrayList[position]
        // The URL is plain string concatenation, so icon_name has to fit directly after baseUrl
        // with the path separators already right. Glide is tied to the adapter's context, and
        // loading into a recycled ImageView replaces the request made for its earlier row.
        Glide.with(context)
            .load(ServerData.singleton.baseUrl + broucher.icon_name)
            .into(broucherHolder.binding.ivThumb)

        broucherHolder.binding.txtPdfTitle.text = broucher.name
        broucherHolder.binding.parent.setOnClickListener {
            onPdfClickListner.onPdfClick(position,broucher)
        }

    }

    /**
     * Implemented by the screen that owns the list, which decides what a tap on a brochure does.
     */
    interface OnPdfClickListner{
        fun onPdfClick(position: Int,broucher: Broucher)
    }
}
