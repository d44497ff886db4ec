/*
 * Shows one row per Order, with the voucher date reformatted, the order number built from its
 * parts, amounts formatted and a coloured status label. A tap on a row goes to the
 * OnOrderClickListner passed in. onCreateViewHolder inflates the row and wraps it in OrderHolder,
 * and onBindViewHolder fills it from orderArrayList at the given position. The two
 * SimpleDateFormat fields are shared by every bind, and both use the default locale.
 */
package com.app.conwax_new_application.activity.dealer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.R
import com.app.conwax_new_application.databinding.ItemSentOrderListRawLayoutBinding
import com.app.conwax_new_application.models.Order
import com.app.conwax_new_application.utils.ServerData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class SentOrderListAdapter(
    var context: Context, private var orderArrayList: ArrayList<Order>,
    private var onOrderClickListner: OnOrderClickListner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * input reads vou_date as year-month-day and output writes the same date as day-month-year, so
     * on screen the order of the fields is reversed.
     */
    var input: SimpleDateFormat  = SimpleDateFormat("yyyy-MM-dd" )
    var output: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy" )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val orderBinding =
            ItemSentOrderListRawLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderHolder(orderBinding)
    }

    class OrderHolder(val binding: ItemSentOrderListRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return orderArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only OrderHolder.
        val orderHolder = holder as OrderHolder
        val order = orderArrayList[position]

        // A ParseException is only logged, which leaves date null; vou_date is then shown as it
        // came.
        var date: Date? = null
        try {
            date = input.parse(order.vou_date)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        orderHolder.binding.txtDate.text = if (date != null) output.format(date) else order.vou_date
        // The prefix, number and suffix are joined directly, with no separator.
        orderHolder.binding.txtOrderNo.text = order.vou_prefix + order.vou_no + order.vou_sufix
        // total_amount and discount_price must be numeric text, because parseDouble throws
        // NumberFormatException otherwise and it is not caught here.
        orderHolder.binding.txtAmount.text =  ServerData.singleton.formatter.format(java.lang.Double.parseDouble(order.total_amount))
        orderHolder.binding.txtPoints.text = order.total_points
        orderHolder.binding.txtDiscount.text =  (ServerData.singleton.formatter.format(java.lang.Double.parseDouble(order.discount_price)))

        // Codes "1" to "6" each set a label and a background: "3" and "4" share the green one, and
        // "5" and "6" share the red one. Any other value sets neither, so the recycled view keeps
        // the text and background from its last bind.
        when(order.status){
            "1"->{
                orderHolder.binding.txtStatus.text="Queue"
               orderHolder.binding.txtStatus.setBackgroundResource(R.drawable.status_yellow_bg)

            }
            "2"->{
                orderHolder.binding.txtStatus.text="Approved"
                orderHolder.binding.txtStatus.setBackgroundResource(R.drawable.status_info_bg)
            }
            "3"->{
                orderHolder.binding.txtStatus.text="Dispatched"
                orderHolder.binding.txtStatus.setBackgroundResource(R.drawable.status_green_bg)
            }
            "4"->{
                orderHolder.binding.txtStatus.text="Delivered"
                orderHolder.binding.txtStatus.setBackgroundResource(R.drawable.status_green_bg)
            }
            "5"->{
                orderHolder.binding.txtStatus.text="Rejected"
                orderHolder.binding.txtStatus.setBackgroundResource(R.drawable.status_red_bg)
            }
            "6"->{
                orderHolder.binding.txtStatus.text="Deleted"
                orderHolder.binding.txtStatus.setBackgroundResource(R.drawable.status_red_bg)
            }

        }


        // The lambda captures position and order at bind time, so a tap reports the values from
        // this row's latest bind.
        orderHolder.binding.parent.setOnClickListener { onOrderClickListner.onOrderClick(position, order) }

    }


    /**
     * The creator of the adapter supplies this, and it receives the tapped row's position and its
     * Order.
     */
    interface OnOrderClickListner {

        fun onOrderClick(position: Int, order: Order)

    }

}
