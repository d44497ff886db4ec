/*
 * Lets a salesman pick a distributor, then one of that distributor's dealers, and open the
 * sent-order list for the chosen dealer. Each pick happens in a dialog that fetches its list
 * through Retrofit, fills a filterable RecyclerView and, on a tap, writes the choice into
 * distributorId or dealerId and into the screen's text views. The dealer dialog sends
 * distributorId with its request, so the dealer list depends on the distributor picked before it.
 * A new distributor pick resets dealerId and hides the card that opens SentOrderListActivity.
 */
package com.app.conwax_new_application.activity.salesman

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.SentOrderListActivity
import com.app.conwax_new_application.activity.salesman.adapter.RcvDistributorListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvDealerListAdapter
import com.app.conwax_new_application.databinding.ActivityViewDealerOrdersBinding
import com.app.conwax_new_application.databinding.DialogDealerLayoutBinding
import com.app.conwax_new_application.databinding.DialogDistributorLayoutBinding
import com.app.conwax_new_application.models.Users
import com.app.conwax_new_application.response.DealerResponse
import com.app.conwax_new_application.response.DistributorResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewDealerOrdersActivity : AppCompatActivity() {
    lateinit var binding: ActivityViewDealerOrdersBinding
    /**
     * Stays empty until a distributor is tapped; its value is the argument of the next dealerList
     * request.
     */
    var distributorId = ""
    /**
     * -1 marks that no dealer is chosen; it is set from a tapped dealer and set back to -1 when
     * the distributor changes.
     */
    var dealerId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewDealerOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.ivBack.setOnClickListener { finish() }
        binding.txtDistributorDealer.setOnClickListener { createSelectDistributorDialog() }
        binding.txtSelectDealer.setOnClickListener { createSelectDealerDialog() }
        binding.cardAdd.setOnClickListener {
            // The id goes to the next screen as a string, e.g. 42 becomes "42", with the status
            // extra left empty.
            startActivity(Intent(this, SentOrderListActivity::class.java).putExtra("dealerId", dealerId.toString()).putExtra("status", ""))
        }
    }

    /**
     * show() at the end runs before the asynchronous callback, so the dialog appears at once with
     * its loader while the list request is pending.
     */
    private fun createSelectDistributorDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogDistributorLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        (dialogBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText).apply {
            // The SearchView's inner EditText is reached through AppCompat's search_src_text id so
            // that its text and hint can both use R.color.white.
            setTextColor(ContextCompat.getColor(this@ViewDealerOrdersActivity, R.color.white))
            setHintTextColor(ContextCompat.getColor(this@ViewDealerOrdersActivity, R.color.white))
        }

        dialogBinding.ivBack.setOnClickListener { dialog.dismiss() }

        // A new service and a new request are made each time the dialog opens, so the list is
        // fetched again on every open rather than kept.
        RetrofitClient.getInstance().create(ApiInterface::class.java)
            .apply {
                // The loader is shown before the request is queued, and hidden again when a
                // response arrives.
                dialogBinding.loadingView.visibility = View.VISIBLE
                distributorList().enqueue(object : Callback<DistributorResponse?> {
                    override fun onResponse(call: Call<DistributorResponse?>, response: Response<DistributorResponse?>) {
                        if (response.isSuccessful) {
                            // body() is read only on a successful response; the adapter gets its
                            // response list and a listener that writes the tapped user back into
                            // this activity.
                            val adapter = RcvDistributorListAdapter(this@ViewDealerOrdersActivity, response.body()!!.response, object : RcvDistributorListAdapter.OnUserClickListner {
                                    override fun onUsersClick(position: Int, users: Users) {
                                        // The id is kept as a string and sent unchanged with the
                                        // dealerList request.
                                        distributorId = users.id
                                        binding.txtDistributorDealer.text = users.name
                                        // A dealer picked under the earlier distributor is cleared.
                                        dealerId = -1
                                        binding.txtSelectDealer.text = ""
                                        binding.txtDealerName.text = ""
                                        binding.txtAddress.text = ""
                                        binding.cardAdd.visibility = View.GONE
                                        dialog.dismiss()
                                    }
                                })
                            // The listener is attached only once the adapter exists, so typing
                            // before the list arrives filters nothing; each text change reruns the
                            // adapter's filter.
                            dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                                override fun onQueryTextSubmit(query: String): Boolean {
                                    // Returning false leaves submit to SearchView's default
                                    // handling; filtering has already happened on each keystroke.
                                    return false
                                }

                                override fun onQueryTextChange(newText: String): Boolean {
                                    adapter.filter.filter(newText)
                                    return false
                                }
                            })
                            dialogBinding.rcvDistributorSelectionListContainer.setHasFixedSize(true)
                            dialogBinding.rcvDistributorSelectionListContainer.adapter = adapter
                            // The cache size is the item count at load time, e.g. 30 distributors
                            // gives 30 cached views, so rows scrolled away are not rebound; later
                            // filtering does not change it.
                            dialogBinding.rcvDistributorSelectionListContainer.setItemViewCacheSize(adapter.itemCount)
                            dialogBinding.loadingView.visibility = View.GONE
                        } else {
                            // On a non-2xx response Retrofit leaves body() null, so this usually
                            // logs "null"; the HTTP status message is shown instead.
                            dialogBinding.loadingView.visibility = View.GONE
                            Toast.makeText(this@ViewDealerOrdersActivity, response.message(), Toast.LENGTH_SHORT).show()
                            Log.e("zzzz", "onFailure: " + response.body()?.msg)
                        }
                    }

                    override fun onFailure(call: Call<DistributorResponse?>, t: Throwable) {
                        // Called for network or conversion errors, where no HTTP response exists;
                        // the throwable's message is shown.
                        Toast.makeText(this@ViewDealerOrdersActivity, t.message, Toast.LENGTH_SHORT).show()
                    }
                })
            }

        builder.setCancelable(true)
        // It is called before show(), because a window feature can't be requested once the
        // dialog's content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background keeps the default dialog frame from drawing behind the
        // inflated layout.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // Tapping outside the dialog closes it without changing any selection.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Works like the distributor picker, but it requests dealers for the current distributorId and
     * fills the dealer name, address and card on a tap.
     */
    private fun createSelectDealerDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogDealerLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        (dialogBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText).apply {
            setTextColor(ContextCompat.getColor(this@ViewDealerOrdersActivity, R.color.white))
            setHintTextColor(ContextCompat.getColor(this@ViewDealerOrdersActivity, R.color.white))
        }

        dialogBinding.ivBack.setOnClickListener { dialog.dismiss() }

        RetrofitClient.getInstance().create(ApiInterface::class.java)
            .apply {
                dialogBinding.loadingView.visibility = View.VISIBLE
                // Both properties start empty, so if no distributor has been picked yet, the
                // dealer list is requested with an empty distributorId. Picking a new distributor
                // clears dealerId and the dealer shown on screen.
                dealerList(distributorId).enqueue(object : Callback<DealerResponse?> {
                    override fun onResponse(call: Call<DealerResponse?>, response: Response<DealerResponse?>) {
                        if (response.isSuccessful) {
                            // The adapter comes from the worker package but takes the same Users
                            // items and click contract as the distributor adapter.
                            val adapter = RcvDealerListAdapter(this@ViewDealerOrdersActivity, response.body()!!.response, object : RcvDealerListAdapter.OnUserClickListner {
                                    override fun onUsersClick(position: Int, users: Users) {
                                        // users.id must parse as an Int, e.g. "17" becomes 17; a
                                        // non-numeric id throws NumberFormatException here.
                                        dealerId = users.id.toInt()
                                        binding.txtSelectDealer.text = users.name
                                        // The name and address are shown with labels, while
                                        // txtSelectDealer holds the bare name.
                                        binding.txtDealerName.text = "Name : " + users.name
                                        binding.txtAddress.text = "Address : " + users.address
                                        // The card is made visible here and hidden again on a
                                        // distributor pick, so it is visible after a dealer has
                                        // been tapped under the current distributor.
                                        binding.cardAdd.visibility = View.VISIBLE
                                        dialog.dismiss()
                                    }
                                })
                            dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                                override fun onQueryTextSubmit(query: String): Boolean {
                                    return false
                                }

                                override fun onQueryTextChange(newText: String): Boolean {
                                    // Each change filters the dealer adapter in the same way as
                                    // the distributor search does.
                                    adapter.filter.filter(newText)
                                    return false
                                }
                            })
                            dialogBinding.rcvDealerSelectionListContainer.setHasFixedSize(true)
                            dialogBinding.rcvDealerSelectionListContainer.adapter = adapter
                            // As in the distributor list, every loaded dealer row is cached, e.g.
                            // 12 dealers gives a cache of 12.
                            dialogBinding.rcvDealerSelectionListContainer.setItemViewCacheSize(adapter.itemCount)
                            dialogBinding.loadingView.visibility = View.GONE
                        } else {
                            // As in the distributor dialog, the loader is hidden and the HTTP
                            // status message shown when the response is not successful.
                            dialogBinding.loadingView.visibility = View.GONE
                            Toast.makeText(this@ViewDealerOrdersActivity, response.message(), Toast.LENGTH_SHORT).show()
                            Log.e("zzzz", "onFailure: " + response.body()?.msg)
                        }
                    }

                    override fun onFailure(call: Call<DealerResponse?>, t: Throwable) {
                        // Network or conversion errors show the throwable's message as a toast.
                        Toast.makeText(this@ViewDealerOrdersActivity, t.message, Toast.LENGTH_SHORT).show()
                    }
                })
            }

        builder.setCancelable(true)
        // These window settings repeat the distributor dialog's, and the request comes before
        // show() for the same reason.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)
        // The dialog shows now; the list, the search listener and the hidden loader follow when
        // the callback runs.
        dialog.show()
    }
}
