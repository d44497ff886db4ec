/*
 * Collects a new dealer's details, lets the user pick a state, city and distributor from
 * searchable dialogs loaded from the server, then posts everything in one create request. Three
 * ids are shared between the pickers and the save button: each starts at -1 to mean nothing is
 * picked, each is set only by its own dialog, and save reads them. The city picker depends on the
 * state, since cities are fetched by stateId, and a change of state clears the chosen city. Save
 * checks the required fields in a fixed order and sends the request only when all of them pass. On
 * a success code with error "0" the screen closes.
 */
package com.app.conwax_new_application.activity.salesman

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.salesman.adapter.RcvDistributorListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvCityListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvStateListAdapter
import com.app.conwax_new_application.databinding.ActivityCreateNewDealerBinding
import com.app.conwax_new_application.databinding.DialogCityLayoutBinding
import com.app.conwax_new_application.databinding.DialogDistributorLayoutBinding
import com.app.conwax_new_application.databinding.DialogStateLayoutBinding
import com.app.conwax_new_application.models.City
import com.app.conwax_new_application.models.State
import com.app.conwax_new_application.models.Users
import com.app.conwax_new_application.response.CityResponse
import com.app.conwax_new_application.response.DistributorResponse
import com.app.conwax_new_application.response.NewWorkerResponse
import com.app.conwax_new_application.response.StateResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateNewDealerActivity : AppCompatActivity() {
    lateinit var binding: ActivityCreateNewDealerBinding
    /**
     * Chosen state's id, or -1 before any pick. It is set by the state dialog and read by the city
     * button's guard, by the city request and by the save check.
     */
    private var stateId = -1
    /**
     * Chosen city's id, or -1. It goes back to -1 when a different state is picked, so a city from
     * another state can't be sent.
     */
    private var cityId = -1
    /**
     * Optional distributor id. Save never checks it, so if no distributor is picked the request
     * carries -1.
     */
    private var distributorId = -1
    /**
     * Enabled from creation (the true argument), so back always closes the screen, just as the
     * on-screen back arrow does.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finish()
            }
        }
    /**
     * Inflates the view binding before any listener touches binding, because every handler below
     * reads or writes binding's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewDealerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(
            window, ContextCompat
                .getColor(this, R.color.colorPrimary)
        )

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.edName.requestFocus()
        // Registered with this activity as lifecycle owner, so the callback is tied to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.txtState.setOnClickListener {
            createSelectStateDialog()
        }
        binding.txtCity.setOnClickListener {
            // The city list is requested with stateId, so with no state (stateId -1) there is
            // nothing valid to query and only a hint is shown.
            if (stateId == -1) {
                Toast.makeText(this, "You can select first State!!", Toast.LENGTH_SHORT).show()
            } else {
                createSelectCityDialog()
            }
        }

        binding.selectDistributor.setOnClickListener {
            createSelectDistributorDialog()
        }

        // Checks run top to bottom and stop at the first failure, so one tap reports one problem.
        // isEmpty is literal, so a value of only spaces passes. Email, taluka, GST, PAN, owner
        // name and distributor are not checked and may be sent empty or as -1.
        binding.save.setOnClickListener {
            if (binding.edName.text.toString().isEmpty()){
                binding.edName.error = "Please Enter Name..!"
                binding.edName.requestFocus()
            }else if (binding.edMobileNo.text.toString().isEmpty()){
                binding.edMobileNo.error = "Please Enter Mobile No..!"
                binding.edMobileNo.requestFocus()
            }else if (binding.edPassword.text.toString().isEmpty()){
                binding.edPassword.error = "Please Enter Password..!"
                binding.edPassword.requestFocus()
            }else if (binding.edAddress.text.toString().isEmpty()){
                binding.edAddress.error = "Please Enter Address..!"
                binding.edAddress.requestFocus()
            }else if (stateId == -1){
                Toast.makeText(this,"Select State",Toast.LENGTH_SHORT).show()
            }else if (cityId == -1){
                Toast.makeText(this,"Select City",Toast.LENGTH_SHORT).show()
            }else{
                // The loading view is shown before the request is queued and hidden again when
                // the request ends, whatever its result.
                binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
                // Uses the save button's window token to close the soft keyboard while the request
                // runs.
                hideKeyboard(it)
                val apiInterFace = RetrofitClient.getInstance().create(ApiInterface::class.java)
                // Arguments are passed by position, so their order has to follow the parameter
                // order declared for createNewDealer.
                val call = apiInterFace.createNewDealer(
                    binding.edName.text.toString(),
                    binding.edEmail.text.toString(),
                    binding.edMobileNo.text.toString(),
                    binding.edPassword.text.toString(),
                    binding.edAddress.text.toString(),
                    binding.edTaluka.text.toString(),
                    stateId,
                    cityId,
                    binding.edGstNo.text.toString(),
                    binding.edPanNo.text.toString(),
                    binding.edOwnerName.text.toString(),
                    distributorId
                )

                call.enqueue(object: Callback<NewWorkerResponse> {
                    override fun onResponse(
                        call: Call<NewWorkerResponse>,
                        response: Response<NewWorkerResponse>
                    ) {
                        // isSuccessful covers HTTP 2xx only. Inside it body()!! throws if the
                        // success response has no body.
                        if (response.isSuccessful){
                            // On a success response the loading view is hidden and the server's
                            // message shown; the screen closes only when error is "0", else the
                            // form stays open to correct and save again.
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                            Toast.makeText(this@CreateNewDealerActivity,response.body()!!.msg,Toast.LENGTH_SHORT).show()
                            // The server's error flag is compared as the string "0". Any other
                            // value, for example "1", leaves the form open with the message shown.
                            if (response.body()!!.error == "0"){
                                finish()
                            }
                        }else{
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                            // For a non-2xx reply the HTTP status message is shown instead of a
                            // server msg.
                            Toast.makeText(this@CreateNewDealerActivity,response.message(),Toast.LENGTH_SHORT).show()
                            Log.e("zzzz", "onFailure: ${response.message()}", )
                        }
                    }

                    // A failure shows the message and hides the loading view, so the form can be
                    // saved again.
                    override fun onFailure(call: Call<NewWorkerResponse>, t: Throwable) {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@CreateNewDealerActivity,t.message,Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: ${t.message}", )
                    }
                })
            }
        }
    }

    /**
     * Builds the state picker and starts the states request, then shows the dialog at once with
     * its loading view. The list, search and click handling are wired only when the response
     * arrives. Each call inflates a new layout and sends a new request, so nothing is cached
     * between opens.
     */
    private fun createSelectStateDialog(){
        val builder = AlertDialog.Builder(this)
        val stateBinding: DialogStateLayoutBinding = DialogStateLayoutBinding.inflate(
            layoutInflater
        )
        builder.setView(stateBinding.getRoot())
        val selectStateDialog = builder.create()
        // search_src_text is the AppCompat SearchView's inner text field. It is looked up so its
        // text and hint can be set to white.
        val searchEditText: EditText =
            stateBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        stateBinding.ivBack.setOnClickListener {
            selectStateDialog.dismiss()
        }
        val apiInterFace = RetrofitClient.getInstance().create(ApiInterface::class.java)

        stateBinding.loadingView.visibility = View.VISIBLE
        val call = apiInterFace.states()
        call.enqueue(object : Callback<StateResponse> {
            override fun onResponse(
                call: Call<StateResponse>,
                response: Response<StateResponse>
            ) {
                if (response.isSuccessful) {
                    val stateList = response.body()!!.response
                    val rcvStateListAdapter = RcvStateListAdapter(
                        this@CreateNewDealerActivity,
                        stateList,
                        object : RcvStateListAdapter.OnStateClickListner {
                            // Receives the state tapped in the possibly filtered list. The dialog
                            // is dismissed only after the ids and label are updated.
                            override fun onStateClick(position: Int, state: State) {
                                // Picking another state clears the city, which belongs to the
                                // earlier state, so it must be picked again.
                                if (state.id.toInt() != stateId) {
                                    cityId = -1
                                    binding.txtCity.text = ""
                                }
                                stateId = state.id.toInt()
                                binding.txtState.text = state.name
                                selectStateDialog.dismiss()
                            }
                        })
                    // The listener is attached only once the list exists, so text typed before the
                    // response arrives does not filter anything. Returning false leaves the
                    // SearchView's default handling in place.
                    stateBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            // Runs the adapter's Filter on each keystroke. Android's Filter works
                            // asynchronously and publishes results back to the adapter.
                            rcvStateListAdapter.filter.filter(newText)
                            return false
                        }
                    })
                    stateBinding.rcvStateSelectionListContainer.setHasFixedSize(true)
                    stateBinding.rcvStateSelectionListContainer.adapter = rcvStateListAdapter
                    // Caches as many off-screen rows as the full list has, counted when the list
                    // loads, so scrolling back does not rebind rows.
                    stateBinding.rcvStateSelectionListContainer.setItemViewCacheSize(rcvStateListAdapter.itemCount)
                    stateBinding.loadingView.visibility = View.GONE
                } else {
                    Log.e("zzzz", "onFailure: ${response.message()}", )
                }
            }

            override fun onFailure(call: Call<StateResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewDealerActivity,t.message,Toast.LENGTH_SHORT).show()
            }
        })
        builder.setCancelable(true)
        // A window feature has to be requested before the dialog's content is set up, which is why
        // this comes before show().
        selectStateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own background and shape be
        // the visible edge.
        selectStateDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectStateDialog.window!!.setGravity(Gravity.CENTER)
        selectStateDialog.setCanceledOnTouchOutside(true)
        selectStateDialog.show()
    }

    /**
     * Same flow as the state picker, but the request is scoped to the current stateId. It is only
     * reached through the city button's guard, so stateId is not -1 here.
     */
    private fun createSelectCityDialog(){
        val builder = AlertDialog.Builder(this)
        val cityBinding: DialogCityLayoutBinding = DialogCityLayoutBinding.inflate(
            layoutInflater
        )
        builder.setView(cityBinding.getRoot())
        val selectCityDialog = builder.create()
        val searchEditText: EditText =
            cityBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        cityBinding.ivBack.setOnClickListener {
            selectCityDialog.dismiss()
        }
        val apiInterFace = RetrofitClient.getInstance().create(ApiInterface::class.java)
        cityBinding.loadingView.visibility = View.VISIBLE
        // The id is sent as text, e.g. stateId 12 becomes "12".
        val call = apiInterFace.cities(stateId.toString())
        call.enqueue(object : Callback<CityResponse> {
            override fun onResponse(
                call: Call<CityResponse>,
                response: Response<CityResponse>
            ) {
                if (response.isSuccessful) {
                    val cityList = response.body()!!.response
                    val rcvCityListAdapter = RcvCityListAdapter(
                        this@CreateNewDealerActivity,
                        cityList,
                        object : RcvCityListAdapter.OnCityClickListner {
                            // Only the city changes here. Nothing depends on the city, so nothing
                            // else is reset.
                            override fun onCityClick(position: Int, city: City) {
                                cityId = city.id.toInt()
                                binding.txtCity.text = city.name
                                selectCityDialog.dismiss()
                            }
                        })
                    cityBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            rcvCityListAdapter.filter.filter(newText)
                            return false
                        }
                    })
                    cityBinding.rcvCitySelectionListContainer.setHasFixedSize(true)
                    cityBinding.rcvCitySelectionListContainer.adapter = rcvCityListAdapter
                    cityBinding.rcvCitySelectionListContainer.setItemViewCacheSize(rcvCityListAdapter.itemCount)
                    cityBinding.loadingView.visibility = View.GONE
                } else {
                    Log.e("zzzz", "onFailure: ${response.message()}", )
                }
            }

            override fun onFailure(call: Call<CityResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewDealerActivity,t.message,Toast.LENGTH_SHORT).show()
            }
        })
        builder.setCancelable(true)
        selectCityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        selectCityDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectCityDialog.window!!.setGravity(Gravity.CENTER)
        selectCityDialog.setCanceledOnTouchOutside(true)
        selectCityDialog.show()
    }

    /**
     * Same flow as the other pickers, but it has no precondition and the distributor list is
     * requested without parameters.
     */
    private fun createSelectDistributorDialog(){
        val builder = AlertDialog.Builder(this)
        val distributorBinding: DialogDistributorLayoutBinding = DialogDistributorLayoutBinding.inflate(
            layoutInflater
        )
        builder.setView(distributorBinding.getRoot())
        val selectDistributorDialog = builder.create()
        val searchEditText: EditText =
            distributorBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        distributorBinding.ivBack.setOnClickListener {
            selectDistributorDialog.dismiss()
        }
        val apiInterFace = RetrofitClient.getInstance().create(ApiInterface::class.java)

        distributorBinding.loadingView.visibility = View.VISIBLE
        val call = apiInterFace.distributorList()
        call.enqueue(object : Callback<DistributorResponse> {
            override fun onResponse(
                call: Call<DistributorResponse>,
                response: Response<DistributorResponse>
            ) {
                if (response.isSuccessful) {
                    val userList = response.body()!!.response
                    val rcvDistributorListAdapter = RcvDistributorListAdapter(
                        this@CreateNewDealerActivity,
                        userList,
                        object : RcvDistributorListAdapter.OnUserClickListner {
                            // Stores the distributor's id for the save request and replaces the
                            // button's own label with the chosen name.
                            override fun onUsersClick(position: Int, users: Users) {
                                distributorId = users.id.toInt()
                                binding.selectDistributor.text = users.name
                                selectDistributorDialog.dismiss()
                            }
                        })
                    distributorBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            rcvDistributorListAdapter.filter.filter(newText)
                            return false
                        }
                    })
                    distributorBinding.rcvDistributorSelectionListContainer.setHasFixedSize(true)
                    distributorBinding.rcvDistributorSelectionListContainer.adapter = rcvDistributorListAdapter
                    distributorBinding.rcvDistributorSelectionListContainer.setItemViewCacheSize(rcvDistributorListAdapter.itemCount)
                    distributorBinding.loadingView.visibility = View.GONE
                } else {
                    Log.e("zzzz", "onFailure: ${response.message()}", )
                }
            }

            override fun onFailure(call: Call<DistributorResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewDealerActivity,t.message,Toast.LENGTH_SHORT).show()
            }
        })
        builder.setCancelable(true)
        selectDistributorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        selectDistributorDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectDistributorDialog.window!!.setGravity(Gravity.CENTER)
        selectDistributorDialog.setCanceledOnTouchOutside(true)
        selectDistributorDialog.show()
    }

    //keyboard hide function
    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Toggles the password field between masked and plain. It compares against the shared
     * PasswordTransformationMethod instance: if the field is masked, the text is shown with the
     * unvisible icon; any other state, including a field set up without that instance, falls to
     * the else branch and becomes masked with the visible icon. Views other than hideShowPass are
     * ignored. Example: the first tap on a masked field reveals the text.
     */
    fun hideShowPassword(view: View) {
        if (view.id == R.id.hideShowPass) {
            if (binding.edPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                (view as ImageView).setImageResource(R.drawable.unvisible)
                //Show Password
                binding.edPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moves the caret back after the last character once the transformation changes,
                // so typing continues at the end.
                placeCursorToEnd(binding.edPassword)
            } else {
                (view as ImageView).setImageResource(R.drawable.visible)
                //Hide Password
                binding.edPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                placeCursorToEnd(binding.edPassword)
            }
        }
    }
    // Put the cursor at the end of the text EditText
    private fun placeCursorToEnd(editText: EditText) {
        // For text of length n the caret goes to index n; for an empty field that is 0.
        editText.setSelection(editText.text.length)
    }
}
