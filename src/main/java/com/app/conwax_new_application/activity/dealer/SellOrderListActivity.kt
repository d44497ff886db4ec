/*
 * Shows the dealer's sell orders, fetched from the server through Retrofit and filtered by a start
 * date and an end date. The two date pickers write plain "d-M-yyyy" strings into fromDate and
 * toDate. The submit card, pull-to-refresh and every onResume call getOrders, which sends both
 * strings as they stand and, on success, builds a fresh adapter over the returned list. Each
 * network trigger first checks connectivity and otherwise shows a bottom sheet that cannot be
 * cancelled. Tapping an order opens its details screen with the order's id under the "order_id"
 * extra.
 */
package com.app.conwax_new_application.activity.dealer

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.adapter.SellOrderListAdapter
import com.app.conwax_new_application.databinding.ActivitySellOrderListBinding
import com.app.conwax_new_application.models.Order
import com.app.conwax_new_application.response.SellOrderResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SellOrderListActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySellOrderListBinding
    private lateinit var sellOrderListAdapter: SellOrderListAdapter
    /**
     * Both dates start empty, so the first load from onResume sends two empty filters; a date
     * stays empty until one is picked.
     */
    private var fromDate: String = ""
    private var toDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton
            .setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.txtStartDate.setOnClickListener {
            // Cleared before the picker opens, together with its text, so dismissing the dialog
            // without choosing sends an empty start date on the next request.
            fromDate = ""
            binding.txtStartDate.text = fromDate
            val c = Calendar.getInstance()
            // The picker opens on today's date; Calendar.MONTH is zero-based, the same as the
            // picker expects.
            val mYear = c[Calendar.YEAR] // current year
            val mMonth = c[Calendar.MONTH] // current month
            val mDay = c[Calendar.DAY_OF_MONTH] // current day
            // date picker dialog
            val datePickerDialog = DatePickerDialog(
                this, { _, year, monthOfYear, dayOfMonth ->
                    fromDate = dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year
                    binding.txtStartDate.text = fromDate

                }, mYear, mMonth, mDay
            )

            datePickerDialog.show()
        }
        binding.txtEndDate.setOnClickListener {
            // Cleared before the picker opens, so dismissing the dialog without choosing sends an
            // empty end date on the next request; its text is cleared with it.
            toDate = ""
            binding.txtEndDate.text = toDate
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR] // current year
            val mMonth = c[Calendar.MONTH] // current month
            val mDay = c[Calendar.DAY_OF_MONTH] // current day
            // date picker dialog
            val datePickerDialog = DatePickerDialog(
                this, { _, year, monthOfYear, dayOfMonth ->
                    toDate = dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year
                    binding.txtEndDate.text = toDate
                }, mYear, mMonth, mDay
            )

            datePickerDialog.show()
        }
        // Opening the create screen pauses this one, and returning to it runs onResume, which
        // reloads the list.
        binding.cardCreateOrder.setOnClickListener {
            startActivity(
                Intent(
                    this@SellOrderListActivity,
                    CreateSellOrderActivity::class.java
                )
            )
        }

        // The submit card only reloads with the dates currently held; the pickers themselves never
        // send a request.
        binding.crdSubmit.setOnClickListener {
            if (InternetConnection.checkConnection(this)) {
                getOrders()
            } else {
                val modalBottomSheet = InternetBottomSheetDialog.getInstance()
                // Not cancelable, so back presses and outside taps do not dismiss the sheet.
                modalBottomSheet.isCancelable = false
                modalBottomSheet.show(supportFragmentManager, "Dialog")
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            if (InternetConnection.checkConnection(this)) {
                getOrders()
            } else {
                val modalBottomSheet = InternetBottomSheetDialog.getInstance()
                modalBottomSheet.isCancelable = false
                modalBottomSheet.show(supportFragmentManager, "Dialog")
            }
        }

    }

    /**
     * Shows the loading view, then enqueues the request asynchronously. Retrofit on Android
     * delivers both callbacks on the main thread, which is why they update views directly.
     */
    private fun getOrders() {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        // The filters are read when the call is built, so a date picked while a request is in
        // flight only applies to the next request.
        val call = apiInterface.sellOrderListIndex(fromDate, toDate)
        call.enqueue(object :
            Callback<SellOrderResponse> {
            override fun onResponse(
                call: Call<SellOrderResponse>,
                response: Response<SellOrderResponse>
            ) {
                if (response.isSuccessful) {
                    val sellOrderResponse: SellOrderResponse = response.body()!!
                    val responseMainDataList: ArrayList<Order> =
                        sellOrderResponse.response


                    // A new adapter and a new click listener are created on every successful
                    // response. The old adapter is replaced rather than updated.
                    sellOrderListAdapter = SellOrderListAdapter(
                        this@SellOrderListActivity,
                        responseMainDataList,
                        object : SellOrderListAdapter.OnOrderClickListner {
                            override fun onOrderClick(position: Int, order: Order) {
                                // Only the order's id is passed on; the details screen receives
                                // nothing else from this list.
                                startActivity(
                                    Intent(
                                        this@SellOrderListActivity,
                                        SellOrderDetailsActivity::class.java
                                    ).putExtra("order_id", order.id)
                                )
                            }
                        })

                    binding.rcvSellOrderListContainer.setHasFixedSize(true)
                    binding.rcvSellOrderListContainer.setAdapter(sellOrderListAdapter)
                    // The cache size equals the number of rows, so every row view stays cached
                    // once it has been created instead of being rebound.
                    binding.rcvSellOrderListContainer.setItemViewCacheSize(sellOrderListAdapter.itemCount)
                    // The loading view and the pull-to-refresh spinner are hidden here and on
                    // the failure paths below.
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false

                } else {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    // For a non-success HTTP status the user sees no message; only a log line is
                    // written.
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            // Reached on network errors or when the response cannot be converted; the throwable's
            // message is shown as a short toast.
            override fun onFailure(call: Call<SellOrderResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                binding.refreshLayout.isRefreshing = false
                Toast.makeText(this@SellOrderListActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Runs after onCreate on first start and again on every return to this screen. The list
     * therefore loads on open and refreshes after the create screen or the details screen closes.
     */
    override fun onResume() {
        super.onResume()
        if (InternetConnection.checkConnection(this)) {
            getOrders()
        } else {
            val modalBottomSheet = InternetBottomSheetDialog.getInstance()
            modalBottomSheet.isCancelable = false
            modalBottomSheet.show(supportFragmentManager, "Dialog")
        }
    }
}
