/*
 * Shows the details of one sent order, named by the order_id intent extra. On start it checks
 * connectivity and either shows an offline bottom sheet the user cannot dismiss or calls
 * getOrderDetail. That call fetches the order through Retrofit, fills the header, status badge and
 * item list, and keeps the order in orderDetails. The transport icon opens openTransportDialog,
 * which reads orderDetails.transport, so it depends on that fetch having succeeded with a
 * transport present.
 */
package com.app.conwax_new_application.activity.dealer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.adapter.SentOrderItemListAdapter
import com.app.conwax_new_application.databinding.ActivitySentOrderDetailsBinding
import com.app.conwax_new_application.databinding.DialogTransportDetailLayoutBinding
import com.app.conwax_new_application.models.OrderDetails
import com.app.conwax_new_application.response.OrderDetailResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SentOrderDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySentOrderDetailsBinding

    /**
     * Order id sent to sentOrderDetails; overwritten in onCreate from the intent extra.
     */
    private var orderId: String = ""
    /**
     * Set only in the success branch of getOrderDetail and read by openTransportDialog; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var orderDetails: OrderDetails

    /**
     * Parses server timestamps that have a literal T and milliseconds, in the default time zone
     * because none is set.
     */
    var input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    /**
     * Display pattern: hh is a 12-hour clock followed by an AM/PM marker, so hour 14 prints as 02
     * with PM in an English locale.
     */
    var output = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySentOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The double-bang makes a missing order_id extra throw at once instead of sending an empty
        // id.
        orderId = intent.getStringExtra("order_id")!!

        // Offline, no request is made and nothing here retries it.
        if (InternetConnection.checkConnection(this)) {
            getOrderDetail()
        } else {
            val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            internetBottomSheetDialog.isCancelable = false
            internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }

        binding.ivTransport.setOnClickListener {
            openTransportDialog()
        }

    }

    /**
     * Builds a centered, untitled dialog with driver, vehicle, dispatch date, transport name and
     * driver mobile from orderDetails.transport; every transport access uses !!, so a null
     * transport throws.
     */
    private fun openTransportDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogTransportDetailLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        var dispatchedDate: Date? = null
        try {
            // A created_at that does not match input leaves dispatchedDate null, and the
            // dispatched-date line then shows created_at as it came.
            dispatchedDate = input.parse(orderDetails.transport!!.created_at)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        dialogBinding.txtDrivarName.setText(orderDetails.transport!!.driver_name)
        dialogBinding.txtVehicleNumber.setText(orderDetails.transport!!.vehicle_num)
        dialogBinding.txtDispatchedDate.setText(if (dispatchedDate != null) output.format(dispatchedDate) else orderDetails.transport!!.created_at)
        dialogBinding.txtTranspotationID.setText(orderDetails.transport!!.transport_name)
        dialogBinding.txtDriverMobileNo.setText(orderDetails.transport!!.mobile_num)
        builder.setCancelable(false)
        // Must come before show, because window features cannot be requested once content has been
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shows the loading overlay and enqueues the request asynchronously; Retrofit on Android
     * delivers the callbacks on the main thread, so views are updated directly. Each exit path
     * below hides the overlay again.
     */
    private fun getOrderDetail() {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        apiInterface.sentOrderDetails(orderId).enqueue(object : Callback<OrderDetailResponse> {
            override fun onResponse(
                call: Call<OrderDetailResponse>,
                response: Response<OrderDetailResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful status with an empty body throws here, and orderDetails stays
                    // uninitialised, so the transport dialog must not be reachable before this
                    // point. A non-zero error carries no order: its message is shown instead.
                    if (response.body()!!.error != 0) {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@SentOrderDetailsActivity, response.body()!!.msg, Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    val res = response.body()!!.response
                    orderDetails = res

                    // For vou_no 1042 this reads Order No : #1042.
                    binding.txtOrderNo.text = "Order No : #${res.vou_no}"
                    binding.txtDate.text = "Date : ${res.vou_date}"
                    binding.txtFromName.text = res.from_name
                    binding.txtFromAddress.text = res.from_address
                    binding.txtToName.text = res.to_name
                    binding.txtToAddress.text = res.to_address
                    binding.txtTotalAmount.text =
                        ServerData.singleton.formatter.format(res.total_amount.toDouble())
                    binding.txtTotalQty.text = res.total_qty
                    binding.txtPointTotal.text = res.total_points

                    // Maps status codes 1 to 6 to a label and a colored background; 3 and 4 share
                    // green, 5 and 6 share red, and any other value leaves the badge unchanged.
                    when (res.status) {
                        "1" -> {
                            binding.txtStatus.text = "Queue"
                            binding.txtStatus.setBackgroundResource(R.drawable.status_yellow_bg)
                        }
                        "2" -> {
                            binding.txtStatus.text = "Approved"
                            binding.txtStatus.setBackgroundResource(R.drawable.status_info_bg)
                        }
                        "3" -> {
                            binding.txtStatus.text = "Dispatched"
                            binding.txtStatus.setBackgroundResource(R.drawable.status_green_bg)
                        }
                        "4" -> {
                            binding.txtStatus.text = "Delivered"
                            binding.txtStatus.setBackgroundResource(R.drawable.status_green_bg)
                        }
                        "5" -> {
                            binding.txtStatus.text = "Rejected"
                            binding.txtStatus.setBackgroundResource(R.drawable.status_red_bg)
                        }
                        "6" -> {
                            binding.txtStatus.text = "Deleted"
                            binding.txtStatus.setBackgroundResource(R.drawable.status_red_bg)
                        }
                    }

                    // INVISIBLE rather than GONE keeps the icon's space, so the surrounding layout
                    // does not shift.
                    if (res.transport != null) {
                        binding.ivTransport.visibility = View.VISIBLE
                    } else {
                        binding.ivTransport.visibility = View.INVISIBLE
                    }

                    val sentOrderItemListAdapter = SentOrderItemListAdapter(
                        this@SentOrderDetailsActivity,
                        res.order_items
                    )
                    // Declares that the list's own size does not depend on adapter contents.
                    binding.rcvOrderItemsListContainer.setHasFixedSize(true)
                    binding.rcvOrderItemsListContainer.adapter = sentOrderItemListAdapter
                    // Caching as many views as there are items keeps every row bound once it is
                    // created, trading memory for no rebinding while scrolling.
                    binding.rcvOrderItemsListContainer.setItemViewCacheSize(sentOrderItemListAdapter.itemCount)

                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                } else {
                    // An unsuccessful response usually carries no parsed body
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Log.e("zzzz", "onFailure: ${response.body()?.msg}")
                }
            }

            // Reached on network errors or when the body cannot be converted; the throwable's
            // message is shown as it is.
            override fun onFailure(call: Call<OrderDetailResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                Toast.makeText(this@SentOrderDetailsActivity, t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }
}
