package com.app.conwax_new_application.activity.dealer

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.adapter.SellOrderItemListAdapter
import com.app.conwax_new_application.databinding.ActivitySellOrderDetailsBinding
import com.app.conwax_new_application.response.OrderDetailResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the header fields and item list of one order, looked up by the id passed in the intent.
 */
class SellOrderDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySellOrderDetailsBinding
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The caller must pass "order_id"; a missing extra throws here before any request is made.
        orderId = intent.getStringExtra("order_id")!!

        // Offline, no request is sent and the non-cancelable dialog is shown instead.
        if (InternetConnection.checkConnection(this)) {
            getOrderDetail()
        } else {
            InternetBottomSheetDialog.getInstance().apply {
                isCancelable = false
            }.show(supportFragmentManager,"Dialog")
        }
    }

    private fun getOrderDetail() {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        apiInterface.sentOrderDetails(orderId).enqueue(object: Callback<OrderDetailResponse> {
            override fun onResponse(call: Call<OrderDetailResponse>, response: Response<OrderDetailResponse>) {
                if (response.isSuccessful) {
                    // A 2xx response with no body throws at the non-null assertion; the else
                    // branch only runs for non-2xx codes, where body() is null, so it logs null.
                    // A non-zero error carries no order, so its message is shown instead.
                    if (response.body()!!.error != 0) {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@SellOrderDetailsActivity, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                    val orderDetails = response.body()!!.response

                    binding.txtOrderNo.text = "Order No : #${orderDetails.vou_no}"
                    binding.txtDate.text = "Date : ${orderDetails.vou_date}"
                    binding.txtFromName.text = orderDetails.to_name
                    // A sell order names the karigar as its from side, so the "from" view shows the
                    // dealer (to_name) and the "to" views the karigar's name and mobile number.
                    binding.txtToName.text = orderDetails.from_name
                    binding.txtToMobileNo.text = orderDetails.from_mobile_no
                    binding.txtTotalQty.text = orderDetails.total_qty
                    binding.txtPointTotal.text =  orderDetails.total_points

                    val sellOrderItemListAdapter = SellOrderItemListAdapter(this@SellOrderDetailsActivity, orderDetails.order_items)
                    binding.rcvOrderItemsListContainer.setHasFixedSize(true)
                    binding.rcvOrderItemsListContainer.adapter = sellOrderItemListAdapter
                    // Caching as many item views as there are order items keeps every row bound
                    // once loaded, trading memory for no rebinding on scroll.
                    binding.rcvOrderItemsListContainer.setItemViewCacheSize(sellOrderItemListAdapter.itemCount)

                    // Hidden here on success; the error and failure paths hide it too.
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                } else {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Log.e("zzzz", "onFailure: ${response.body()?.msg}")
                }
            }

            // Failure hides the loading view and shows the throwable's message as a toast.
            override fun onFailure(call: Call<OrderDetailResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                Toast.makeText(this@SellOrderDetailsActivity,t.message,Toast.LENGTH_SHORT).show()
            }
        })
    }
}
