/*
 * Loads the list of redeemable gifts from the server and shows it in a list. onCreate sets up the
 * binding, status bar colour and back button. It then either calls getRedeemGifts or, when there
 * is no connection, shows a bottom sheet that cannot be dismissed. The request runs asynchronously
 * behind a loading overlay, and every callback branch hides the overlay. Unlike the brochure
 * screen, the adapter gets no click listener here.
 */
package com.app.conwax_new_application.activity.worker

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.worker.adapter.RcvRedeemGiftListAdapter
import com.app.conwax_new_application.databinding.ActivityRedeemGiftsBinding
import com.app.conwax_new_application.response.RedeemGiftResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemGiftsActivity : AppCompatActivity() {
    /**
     * Initialised in onCreate before the request starts, so the callbacks can always use it.
     */
    private lateinit var binding: ActivityRedeemGiftsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemGiftsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton
            .setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))
        binding.ivBack.setOnClickListener {
            finish()
        }
        // With no connection the fetch is skipped entirely and nothing retries it.
        if (InternetConnection.checkConnection(this@RedeemGiftsActivity)) {
            getRedeemGifts()
        } else {
            val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            internetBottomSheetDialog.setCancelable(false)
            internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }
    }

    private fun getRedeemGifts() {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        // The Retrofit callback arrives on the main thread, so the adapter can be attached
        // directly inside it.
        apiInterface.redeemGiftIndex()
            .enqueue(object : Callback<RedeemGiftResponse> {
                override fun onResponse(
                    call: Call<RedeemGiftResponse>,
                    response: Response<RedeemGiftResponse>
                ) {
                    // Non-2xx statuses take the else branch: the overlay is hidden and the list
                    // stays empty, with nothing shown to the user.
                    if (response.isSuccessful) {
                        val responseList = response.body()!!.response
                        val rcvRedeemGiftListAdapter =
                            RcvRedeemGiftListAdapter(this@RedeemGiftsActivity, responseList)
                        binding.rcvGiftsListContainer.setHasFixedSize(true)
                        binding.rcvGiftsListContainer.adapter = rcvRedeemGiftListAdapter
                        // A cache as large as the list keeps every bound gift row in memory; a
                        // response with 20 gifts keeps up to 20 rows.
                        binding.rcvGiftsListContainer.setItemViewCacheSize(rcvRedeemGiftListAdapter.itemCount)
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                    } else {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        // Error responses carry no parsed body
                        Log.e("zzzz", "onFailure: " + response.body()?.msg)
                    }
                }

                // Hides the overlay and shows the throwable's message in a short Toast; nothing
                // retries, so the list stays empty until the screen is opened again.
                override fun onFailure(call: Call<RedeemGiftResponse>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Toast.makeText(this@RedeemGiftsActivity, t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }
}
