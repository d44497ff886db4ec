/*
 * Lists notifications with their title, message and creation time. The time is reformatted through
 * two SimpleDateFormat fields that share the default locale and time zone, so the clock value is
 * reformatted but never converted between zones.
 */
package com.app.conwax_new_application.activity.common.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemNotificationListRawLayoutBinding
import com.app.conwax_new_application.models.Notification
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class RcvNotificationListAdapter(
    var context: Context,
    private var notificationArrayList: ArrayList<Notification>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * input needs a literal T between the date and the time, and millisecond digits after a dot. A
     * value without them fails to parse and is shown raw. output writes day-month-year on a
     * 12-hour clock with a marker, so a time of 14:05:09 is shown as 02:05:09 PM.
     */
    var input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    var output = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a")

    class NotificationHolder(val binding: ItemNotificationListRawLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val notificationBinding = ItemNotificationListRawLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationHolder(notificationBinding)
    }

    override fun getItemCount(): Int {
        return notificationArrayList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationHolder = holder as NotificationHolder
        val notification = notificationArrayList[position]
        Log.e("zzzz", "onBindViewHolder: ${notification.created_at}", )

        var date: Date? = null
        // A malformed created_at raises ParseException, and it is caught here; such a date is
        // shown as it came.
        try {
            date = input.parse(notification.created_at)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The parsed date is used whenever parsing succeeded; otherwise the raw created_at text
        // appears unchanged.
        notificationHolder.binding.txtDate.text = if (date != null) output.format(date) else notification.created_at

        notificationHolder.binding.txtNotificationTitle.text = notification.title
        notificationHolder.binding.txtNotificationMsg.text = notification.msg
    }


}
