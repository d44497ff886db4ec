/*
 * Shows the worker's redeemable gifts and lets them redeem one after confirming in a dialog.
 * Loading runs as a chain of callbacks: onCreate checks the connection, getPoints fetches the
 * point total into totalPoints, and only then does getGifts build the list adapter with that
 * total. A confirmed redeem calls redeemGiftCreate, which on success calls getPoints again. That
 * repeats the whole chain, so the list is rebuilt with the new total. The shared loadingView is
 * shown by getGifts and redeemGiftCreate and hidden in each of their callbacks.
 */
package com.app.conwax_new_application.activity.worker

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.worker.adapter.RcvGiftsListAdapter
import com.app.conwax_new_application.databinding.ActivityGiftsBinding
import com.app.conwax_new_application.models.Gift
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.GiftResponse
import com.app.conwax_new_application.response.PointResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGiftsBinding
    /**
     * Holds the last total from the server. It stays 0 until the first successful points call, and
     * getGifts reads it when it builds the adapter.
     */
    private var totalPoints = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.ivBack.setOnClickListener { finish() }

        // With no connection, a bottom sheet that cannot be dismissed is shown, and neither points
        // nor gifts are requested.
        if (InternetConnection.checkConnection(this)) {
            getPoints()
        } else {
            val modal: InternetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            modal.isCancelable = false
            modal.show(supportFragmentManager, "Dialog")
        }
    }

    private fun getPoints() {
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        apiInterface.pointsIndex("", "").enqueue(object : Callback<PointResponse> {
            override fun onResponse(call: Call<PointResponse>, response: Response<PointResponse>) {
                if (response.isSuccessful) {
                    val modalResponse = response.body()!!
                    // A refused request (such as an expired session) carries no total_points.
                    if (modalResponse.error != 0) {
                        Toast.makeText(this@GiftsActivity, modalResponse.msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                    totalPoints = modalResponse.total_points.toInt()
                    // Gifts are requested only after totalPoints has been set, so the adapter
                    // never gets a stale total from this chain.
                    getGifts()
                } else {
                    val modalResponse = response.body()
                    Log.e("zzzz", "onFailure: " + modalResponse?.msg)
                }
            }

            override fun onFailure(call: Call<PointResponse>, t: Throwable) {
                Toast.makeText(this@GiftsActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getGifts() {
        // getPoints shows no loading indicator of its own, so the indicator appears only from this
        // point in the chain.
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        apiInterface.giftIndex().enqueue(object : Callback<GiftResponse> {
            override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>) {
                if (response.isSuccessful) {
                    val modalResponse = response.body()!!
                    // A new adapter is created on every load. This includes the reload after a
                    // redeem, which replaces the old adapter and passes it the current
                    // totalPoints.
                    val rcvGiftListAdapter = RcvGiftsListAdapter(this@GiftsActivity, modalResponse.response, totalPoints, object : RcvGiftsListAdapter.OnGiftClickListner {
                        override fun onGiftClick(position: Int, gift: Gift) {
                            val builder = AlertDialog.Builder(this@GiftsActivity)
                            builder.setTitle("Redeem Gift")
                            builder.setMessage("Are you sure to Redeem this gift?")
                            // The gift is redeemed only after the user taps Yes. No just closes
                            // the dialog.
                            builder.setPositiveButton("Yes") { dialog: DialogInterface, i: Int ->
                                dialog.dismiss()
                                redeemGiftCreate(gift)
                            }
                            builder.setNegativeButton("No") { dialog: DialogInterface, i: Int -> dialog.dismiss() }
                            val alertDialog = builder.create()
                            alertDialog.show()
                        }
                    })

                    binding.rcvGiftsListContainer.setHasFixedSize(true)
                    binding.rcvGiftsListContainer.adapter = rcvGiftListAdapter
                    // The view cache size is set to the number of gifts, so RecyclerView can keep
                    // every row's view cached instead of rebinding it.
                    binding.rcvGiftsListContainer.setItemViewCacheSize(rcvGiftListAdapter.itemCount)

                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                } else {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    val modalResponse = response.body()
                    Log.e("zzzz", "onFailure: " + modalResponse?.msg)
                }
            }

            override fun onFailure(call: Call<GiftResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                Toast.makeText(this@GiftsActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun redeemGiftCreate(gift: Gift) {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        apiInterface.redeemGiftCreate(gift.id).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                if (response.isSuccessful) {
                    val modalResponse = response.body()!!
                    Toast.makeText(this@GiftsActivity, modalResponse.msg, Toast.LENGTH_SHORT).show()
                    // getPoints works asynchronously, so the indicator is hidden on the next line
                    // before the new points arrive. getGifts then shows it again while the
                    // refreshed list loads.
                    getPoints()

                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                } else {
                    // The indicator is hidden on both failure paths as well, so a failed redeem
                    // does not leave the screen covered.
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    val modalResponse = response.body()
                    Log.e("zzzz", "onFailure: " + modalResponse?.msg)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                Toast.makeText(this@GiftsActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
