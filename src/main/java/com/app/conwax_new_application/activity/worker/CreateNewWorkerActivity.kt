/*
 * Collects a new worker's registration form, checks it, and posts it with two images as one
 * multipart request to the server's createNewWorker call. State, city and dealer are picked from
 * searchable dialogs whose lists are fetched when each dialog opens, and the chosen ids are kept
 * in fields that the save handler reads. Each image slot is filled from the camera or the gallery
 * through its own result launcher; camera capture passes the target file through currentPhotoPath,
 * which createImageFile must set before the camera is launched. The "isFrom" extra decides whether
 * the dealer is picked by hand or read from stored login data, and where back and a successful
 * save lead.
 */
package com.app.conwax_new_application.activity.worker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.worker.adapter.RcvCityListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvDealerListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvStateListAdapter
import com.app.conwax_new_application.databinding.ActivityCreateNewWorkerBinding
import com.app.conwax_new_application.databinding.DialogCityLayoutBinding
import com.app.conwax_new_application.databinding.DialogDealerLayoutBinding
import com.app.conwax_new_application.databinding.DialogImageLayoutBinding
import com.app.conwax_new_application.databinding.DialogStateLayoutBinding
import com.app.conwax_new_application.models.City
import com.app.conwax_new_application.models.State
import com.app.conwax_new_application.models.Users
import com.app.conwax_new_application.response.CityResponse
import com.app.conwax_new_application.response.DealerResponse
import com.app.conwax_new_application.response.NewWorkerResponse
import com.app.conwax_new_application.response.StateResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps form state between the picker dialogs, the image launchers and the save handler; picks are
 * held as ids and files, not read back from the views.
 */
class CreateNewWorkerActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateNewWorkerBinding
    /**
     * Read in onCreate from the "isFrom" extra; only "Login" and "Dealer" are tested, and a
     * missing extra becomes the text "null" through toString, which matches neither and so takes
     * the LoginActivity branches.
     */
    lateinit var isFrom: String
    /**
     * Sent as part "image1"; the save check calls it the passport photo. Stays null until a
     * gallery pick or camera capture for slot 1 succeeds.
     */
    private var proofFile1: File? = null
    /**
     * Sent as part "image2"; the save check calls it the document proof.
     */
    private var proofFile2: File? = null
    /**
     * -1 means no state picked yet; it must be set before the city dialog can open and before
     * saving.
     */
    var stateId = -1
    var cityId = -1
    /**
     * Empty until the document spinner reports a selection; save refuses an empty value.
     */
    private var docType = ""
    /**
     * -1 means no dealer; filled from the dealer dialog in Login mode or from shared preferences
     * in Dealer mode.
     */
    var dealerId = -1
    /**
     * Shared by createImageFile, both camera launchers and both gallery launchers; a camera
     * launcher reads whatever path was set last, so the file must be created just before each
     * capture.
     */
    private var currentPhotoPath = ""

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. On OK with a content URI, getPath turns it into a readable file path;
     * cancelling leaves proofFile1 unchanged.
     */
    private val chooseGalleryLaunchActivity1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null && data.data != null) {
                    currentPhotoPath = getPath(this, data.data)
                    proofFile1 = File(currentPhotoPath)
                    binding.uploadDoc1.setText("Done")
                }
            }
        }

    /**
     * Same as the slot 1 gallery launcher, but fills proofFile2 and marks the second upload
     * button.
     */
    private val chooseGalleryLaunchActivity2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null && data.data != null) {
                    currentPhotoPath = getPath(this, data.data)
                    proofFile2 = File(currentPhotoPath)
                    binding.uploadDoc2.setText("Done")
                }
            }
        }

    /**
     * The camera writes into the file passed through EXTRA_OUTPUT and returns no data, so the
     * result only confirms success and the file is taken from currentPhotoPath.
     */
    private val clickImageLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                proofFile1 = File(currentPhotoPath)
                binding.uploadDoc1.setText("Done")
            }
        }

    /**
     * Slot 2 camera result; same flow as slot 1, filling proofFile2.
     */
    private val clickImageLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                proofFile2 = File(currentPhotoPath)
                binding.uploadDoc2.setText("Done")
            }
        }

    /**
     * Enabled from the start, so it replaces default back handling: Dealer mode just closes, and
     * every other mode opens LoginActivity with NEW_TASK and CLEAR_TASK, which clears the task
     * that holds this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFrom == "Dealer"){
                finish()
            }else{
                val intent = Intent(this@CreateNewWorkerActivity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewWorkerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        // The toolbar arrow always just finishes, unlike system back, which may route to
        // LoginActivity.
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Must run before the dealer-mode check below and before any back press, since both read
        // the lateinit isFrom.
        isFrom = intent.getStringExtra("isFrom").toString()

        binding.edName.requestFocus()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.txtState.setOnClickListener {
            createSelectStateDialog()
        }

        // The city list is fetched per state, so the dialog opens only after stateId is set.
        binding.txtCity.setOnClickListener {
            if (stateId == -1){
                Toast.makeText(this@CreateNewWorkerActivity, "You can select first State!!", Toast.LENGTH_SHORT).show()
            }else{
                createSelectCityDialog()
            }
        }

        binding.selectDealer.setOnClickListener {
            createSelectDealerDialog()
        }

        // Login mode shows the dealer picker; Dealer mode hides it and uses the logged-in user's
        // id instead.
        if (isFrom == "Login"){
            binding.llDealer.visibility = View.VISIBLE
        }else if (isFrom == "Dealer"){
            binding.llDealer.visibility = View.GONE
            val sharedPreferences = getSharedPreferences(ServerData.singleton.userLoginKey, Context.MODE_PRIVATE)
            // Reads the stored "id" string and parses it, so the dealer check on save passes
            // without the dialog.
            dealerId = sharedPreferences.getString("id", "")!!.toInt()
        }


        binding.uploadDoc1.setOnClickListener {
            openChooseImageDialog(1)
        }
        binding.uploadDoc2.setOnClickListener {
            openChooseImageDialog(2)
        }

        // Attaching the spinner adapter here normally sets docType to the first entry once the
        // spinner reports its first selection.
        initDocumentType()



        // Checks fields in a fixed order and stops at the first failure, so each tap shows one
        // message; with name and mobile filled but address empty, only the address error appears.
        // Email is not checked and is sent as typed, possibly empty.
        binding.save.setOnClickListener {
            if (binding.edName.text.toString().isEmpty()){
                binding.edName.setError("Please Enter Name..!")
                binding.edName.requestFocus()
            }else if (binding.edMobileNo.text.toString().isEmpty()){
                binding.edMobileNo.setError("Please Enter Mobile No..!")
                binding.edMobileNo.requestFocus()
            }else if (binding.edAddress.text.toString().isEmpty()){
                binding.edAddress.setError("Please Enter Address..!")
                binding.edAddress.requestFocus()
            }else if (stateId == -1){
                Toast.makeText(this@CreateNewWorkerActivity, "Select State", Toast.LENGTH_SHORT).show()
            }else if (cityId == -1){
                Toast.makeText(this@CreateNewWorkerActivity, "Select City", Toast.LENGTH_SHORT).show()
            }else if (docType == ""){
                Toast.makeText(this@CreateNewWorkerActivity, "Select Document Type", Toast.LENGTH_SHORT).show()
            }else if (binding.edDocumentNo.text.toString().isEmpty()){
                binding.edDocumentNo.setError("Please Enter Document No..!")
                binding.edDocumentNo.requestFocus()
            }else if (dealerId == -1){
                Toast.makeText(this@CreateNewWorkerActivity, "Choose Dealer!", Toast.LENGTH_SHORT).show()
            }else if (proofFile1 == null){
                Toast.makeText(this@CreateNewWorkerActivity, "Upload Passport Photo.", Toast.LENGTH_SHORT).show()
            }else if (proofFile2 == null){
                Toast.makeText(this@CreateNewWorkerActivity, "Upload Document Proof.", Toast.LENGTH_SHORT).show()
            }else{
                // The overlay shown here is hidden again on every response and failure path below.
                binding.mainDialogLayout.loadingView.visibility = View.VISIBLE


                // "it" is the save button; its window token is used to close the soft keyboard.
                hideKeyboard(it)

                val prImage1 = proofFile1?.let {
                    MultipartBody.Part.createFormData(
                        "image1",
                        it.name,
                        it.asRequestBody("image/*".toMediaType())
                    )
                }

                val prImage2 = proofFile2?.let {
                    MultipartBody.Part.createFormData(
                        "image2",
                        it.name,
                        it.asRequestBody("image/*".toMediaType())
                    )
                }

                // Initial password: mobile number followed by the last four characters of the document number
                val documentNo = binding.edDocumentNo.text.toString()
                // takeLast returns the whole string when it is shorter than four characters. For
                // example, mobile "9876543210" and document "123456789012" give "98765432109012";
                // document "AB1" gives "9876543210AB1".
                val lastFourDigits = documentNo.takeLast(4)
                val password = binding.edMobileNo.text.toString() + lastFourDigits

                // A Retrofit service is created on each tap; arguments are passed in the order the
                // createNewWorker call declares.
                val retrofit = RetrofitClient.getInstance()
                val apiInterface = retrofit.create(ApiInterface::class.java)
                val call = apiInterface.createNewWorker(
                    binding.edName.text.toString(),
                    binding.edEmail.text.toString(),
                    binding.edMobileNo.text.toString(),
                    password,
                    binding.edAddress.text.toString(),
                    stateId,
                    cityId,
                    docType,
                    binding.edDocumentNo.text.toString(),
                    prImage1,
                    prImage2,
                    dealerId
                )

                // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
                // thread, so views can be changed directly.
                call.enqueue(object : Callback<NewWorkerResponse?> {
                    override fun onResponse(
                        call: Call<NewWorkerResponse?>,
                        response: Response<NewWorkerResponse?>
                    ) {

                        // Only an HTTP success with error "0" counts as created; any other error
                        // value shows the server's message and keeps the form so it can be sent
                        // again.
                        if (response.isSuccessful) {
                            // A successful response with an empty body throws here.
                            val responseBody = response.body()!!
                            if (responseBody.error == "0") {
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Toast.makeText(this@CreateNewWorkerActivity, responseBody.msg, Toast.LENGTH_SHORT).show()

                                // Same routing as the back callback: Dealer mode returns to the
                                // previous screen, other modes restart at login.
                                if (isFrom == "Dealer"){
                                    finish()
                                }else{
                                    val intent = Intent(this@CreateNewWorkerActivity, LoginActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                }
                            } else {
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Toast.makeText(this@CreateNewWorkerActivity, responseBody.msg, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // For a non-2xx response Retrofit leaves body() null, so the log shows
                            // null and the user sees only the overlay disappear.
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                            Log.e("zzzz", "onFailure: " + response.body()?.msg)
                        }
                    }

                    // Network or parsing failure: shows the throwable's message and keeps the form
                    // filled.
                    override fun onFailure(call: Call<NewWorkerResponse?>, t: Throwable) {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@CreateNewWorkerActivity, t.message, Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: " + t.message)
                    }
                })
            }
        }
    }

    /**
     * Shows the dialog at once with its loading view while the dealer list is fetched; list and
     * search are wired only when the response arrives. Each call inflates a new dialog and fetches
     * again.
     */
    private fun createSelectDealerDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogDealerLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val selectDealerDialog = builder.create()

        // Reaches into SearchView's inner text field by its appcompat id to colour typed text and
        // hint white.
        val searchPlate: EditText = dialogBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchPlate.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        dialogBinding.ivBack.setOnClickListener {
            selectDealerDialog.dismiss()
        }

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)


        dialogBinding.loadingView.visibility = View.VISIBLE
        apiInterface.dealerList().enqueue(object : Callback<DealerResponse> {
            override fun onResponse(
                call: Call<DealerResponse>,
                response: Response<DealerResponse>
            ) {
                if (response.isSuccessful) {

                    // A successful response with an empty body throws here.
                    val responseModel = response.body()!!
                    val responseList: ArrayList<Users> = responseModel.response

                    // A tap stores the dealer id as an Int, shows the name on the form and closes
                    // the dialog.
                    val rcvDealerListAdapter =
                        RcvDealerListAdapter(
                            this@CreateNewWorkerActivity,
                            responseList,
                            object : RcvDealerListAdapter.OnUserClickListner {
                                @SuppressLint("SetTextI18n")
                                override fun onUsersClick(position: Int, users: Users) {
                                    dealerId = users.id.toInt()
                                    binding.selectDealer.setText(users.name)
                                    selectDealerDialog.dismiss()
                                }
                            })



                    // Each keystroke filters the adapter; returning false lets SearchView keep its
                    // default handling.
                    dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            rcvDealerListAdapter.filter.filter(newText)
                            return false
                        }
                    })



                    dialogBinding.rcvDealerSelectionListContainer.setHasFixedSize(true)
                    dialogBinding.rcvDealerSelectionListContainer.adapter = rcvDealerListAdapter
                    // A cache as large as the list keeps every row's view, so scrolling back does
                    // not rebind rows.
                    dialogBinding.rcvDealerSelectionListContainer.setItemViewCacheSize(rcvDealerListAdapter.itemCount)
                    dialogBinding.loadingView.visibility = View.GONE

                } else {
                    // Only logged; the dialog stays open with no list.
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            // Shows the failure message; the dialog stays open.
            override fun onFailure(call: Call<DealerResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewWorkerActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })

        builder.setCancelable(true)
        // Window features must be requested before the dialog builds its content, which happens in
        // show().
        Objects.requireNonNull(selectDealerDialog).requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background shape show.
        Objects.requireNonNull(selectDealerDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Objects.requireNonNull(selectDealerDialog.window).setGravity(Gravity.CENTER)
        selectDealerDialog.setCanceledOnTouchOutside(true)
        selectDealerDialog.show()
    }

    /**
     * Same flow as the dealer dialog, fetching all states; a pick sets stateId and the state
     * label.
     */
    private fun createSelectStateDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogStateLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val selectStateDialog = builder.create()

        val searchPlate: EditText = dialogBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchPlate.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        dialogBinding.ivBack.setOnClickListener {
            selectStateDialog.dismiss()
        }

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        dialogBinding.loadingView.visibility = View.VISIBLE
        apiInterface.states().enqueue(object : Callback<StateResponse> {
            override fun onResponse(
                call: Call<StateResponse>,
                response: Response<StateResponse>
            ) {
                if (response.isSuccessful) {

                    val responseModel = response.body()!!
                    val responseList: ArrayList<State> = responseModel.response

                    val rcvStateListAdapter =
                        RcvStateListAdapter(
                            this@CreateNewWorkerActivity,
                            responseList,
                            object : RcvStateListAdapter.OnStateClickListner {
                                @SuppressLint("SetTextI18n")
                                override fun onStateClick(position: Int, state: State) {
                                    // The id is parsed to Int; the city dialog later sends it back
                                    // as text.
                                    stateId = state.id.toInt()
                                    binding.txtState.setText(state.name)
                                    selectStateDialog.dismiss()
                                }
                            })


                    // Search filters the state adapter on each change.
                    dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            rcvStateListAdapter.filter.filter(newText)
                            return false
                        }
                    })


                    dialogBinding.rcvStateSelectionListContainer.setHasFixedSize(true)
                    dialogBinding.rcvStateSelectionListContainer.adapter = rcvStateListAdapter
                    // Caches every row's view, as in the dealer dialog.
                    dialogBinding.rcvStateSelectionListContainer.setItemViewCacheSize(rcvStateListAdapter.itemCount)
                    dialogBinding.loadingView.visibility = View.GONE

                } else {
                    // Only logged; the dialog stays open without a list.
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            override fun onFailure(call: Call<StateResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewWorkerActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })


        builder.setCancelable(true)
        Objects.requireNonNull(selectStateDialog).requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(selectStateDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Objects.requireNonNull(selectStateDialog.window).setGravity(Gravity.CENTER)
        selectStateDialog.setCanceledOnTouchOutside(true)
        selectStateDialog.show()
    }

    /**
     * Same flow as the state dialog, but the request is scoped to the current stateId.
     */
    private fun createSelectCityDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogCityLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val selectCityDialog = builder.create()

        val searchPlate: EditText = dialogBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchPlate.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        dialogBinding.ivBack.setOnClickListener {
            selectCityDialog.dismiss()
        }

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)


        dialogBinding.loadingView.visibility = View.VISIBLE
        // The id goes as text; stateId 7 is sent as "7".
        apiInterface.cities(stateId.toString()).enqueue(object : Callback<CityResponse> {
            override fun onResponse(
                call: Call<CityResponse>,
                response: Response<CityResponse>
            ) {
                if (response.isSuccessful) {

                    val responseModel = response.body()!!
                    val responseList: ArrayList<City> = responseModel.response

                    val rcvCityListAdapter =
                        RcvCityListAdapter(
                            this@CreateNewWorkerActivity,
                            responseList,
                            object : RcvCityListAdapter.OnCityClickListner {
                                @SuppressLint("SetTextI18n")
                                override fun onCityClick(position: Int, city: City) {
                                    // Stores the city id as an Int for the save request.
                                    cityId = city.id.toInt()
                                    binding.txtCity.setText(city.name)
                                    selectCityDialog.dismiss()
                                }
                            })



                    dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Search filters the city adapter on each change.
                            rcvCityListAdapter.filter.filter(newText)
                            return false
                        }
                    })



                    dialogBinding.rcvCitySelectionListContainer.setHasFixedSize(true)
                    dialogBinding.rcvCitySelectionListContainer.adapter = rcvCityListAdapter
                    dialogBinding.rcvCitySelectionListContainer.setItemViewCacheSize(rcvCityListAdapter.itemCount)
                    dialogBinding.loadingView.visibility = View.GONE

                } else {
                    // Only logged; the dialog stays open without a list.
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            override fun onFailure(call: Call<CityResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewWorkerActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })

        builder.setCancelable(true)
        Objects.requireNonNull(selectCityDialog).requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(selectCityDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Objects.requireNonNull(selectCityDialog.window).setGravity(Gravity.CENTER)
        selectCityDialog.setCanceledOnTouchOutside(true)
        selectCityDialog.show()
    }

    /**
     * Binds the document-type spinner to ServerData's list and copies each selection into docType.
     */
    private fun initDocumentType() {
        val documentTypeAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(this@CreateNewWorkerActivity, android.R.layout.simple_spinner_item, ServerData.singleton.documentTypeList)
        documentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.documentSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Position i indexes the same list that backs the adapter, so the stored text
                // matches what is shown.
                docType = ServerData.singleton.documentTypeList[i]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
        // The listener is set first so the spinner's first reported selection is not missed.
        binding.documentSpinner.setAdapter(documentTypeAdapter)
    }


    /**
     * imageIndex 1 or 2 picks the slot; the launcher switches have no other branch, so any other
     * value starts nothing.
     */
    private fun openChooseImageDialog(imageIndex: Int) {
        val builder = AlertDialog.Builder(this)

        val imageBinding = DialogImageLayoutBinding.inflate(layoutInflater)
        builder.setView(imageBinding.root)

        val selectImageDialog = builder.create()

        imageBinding.ivBack.setOnClickListener {
            selectImageDialog.dismiss()
        }

        // When the camera permission is denied, the tap only asks for it and the dialog stays
        // open; the user taps Capture again once it is granted.
        imageBinding.llCapture.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@CreateNewWorkerActivity,
                    Manifest.permission.CAMERA
                )
                == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this@CreateNewWorkerActivity,
                    arrayOf(Manifest.permission.CAMERA),
                    1112
                )
            } else {
                // The dialog closes only after the capture intent has been launched.
                dispatchTakePictureIntent(imageIndex)
                selectImageDialog.dismiss()
            }
        }

        imageBinding.llChoose.setOnClickListener {
            // The dialog closes right away whether the picker opened or a permission request was
            // shown.
            getStoragePermission(imageIndex)
            selectImageDialog.dismiss()
        }

        builder.setCancelable(true)
        Objects.requireNonNull(selectImageDialog).requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(selectImageDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Objects.requireNonNull(selectImageDialog.window).setGravity(Gravity.CENTER)
        selectImageDialog.setCanceledOnTouchOutside(true)
        selectImageDialog.show()
    }


    /**
     * On API 33 and up the check is READ_MEDIA_IMAGES, below that WRITE_EXTERNAL_STORAGE. If
     * granted, the picker opens at once; otherwise permissions are requested and the method
     * returns without opening it.
     */
    private fun getStoragePermission(imageIndex: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this@CreateNewWorkerActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@CreateNewWorkerActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    11
                )
            } else {
                chooseGalleryImage(imageIndex)
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this@CreateNewWorkerActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@CreateNewWorkerActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    11
                )
            } else {
                chooseGalleryImage(imageIndex)
            }
        }
    }

    private fun chooseGalleryImage(imageIndex: Int) {
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        when (imageIndex) {
            1 -> chooseGalleryLaunchActivity1.launch(i)
            2 -> chooseGalleryLaunchActivity2.launch(i)
        }
    }

    /**
     * First asks MediaStore for the file path column; if no path comes back or it cannot be read,
     * the content is copied into a new temp file in the cache directory and that path is returned.
     * Callers always pass a non-null URI.
     */
    private fun getPath(context: Context, uri: Uri?): String {
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // The query may return a null cursor, which leaves result null and leads to the copy
        // below.
        val cursor = context.contentResolver.query(uri!!, proj, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider lacks the column, so the index is
                // checked first.
                val column_index = cursor.getColumnIndex(proj[0])
                if (column_index >= 0) result = cursor.getString(column_index)
            }
            cursor.close()
        }
        // Scoped storage and document or cloud providers give no readable path: copy the picked content instead
        if (result == null || !File(result).canRead()) {
            val copy = File.createTempFile("picked", ".jpg", context.cacheDir)
            // If no stream opens, the empty temp file's path is still returned.
            context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
            result = copy.absolutePath
        }
        return result
    }

    /**
     * Creates the target file first so currentPhotoPath is set, then hands the camera a
     * FileProvider URI it may write to; nothing launches when no camera app answers or the file
     * cannot be made.
     */
    private fun dispatchTakePictureIntent(imageIndex: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e("zzzz", "dispatchTakePictureIntent: " + ex.message)
                Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
            }
            if (photoFile != null) {
                // getUriForFile throws unless this authority matches a FileProvider set up for the
                // app that covers the pictures directory.
                val photoURI = FileProvider.getUriForFile(this, packageName + ".android.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                when (imageIndex) {
                    // The slot's launcher picks up the captured file from currentPhotoPath.
                    1 -> clickImageLauncher1.launch(takePictureIntent)
                    2 -> clickImageLauncher2.launch(takePictureIntent)
                }
            }
        }
    }

    /**
     * Names the file "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_"; createTempFile adds random
     * digits before ".jpg", so captures in the same second still differ.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir returns null when shared storage is not mounted; the IOException is
        // caught in dispatchTakePictureIntent, which then shows its message.
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: throw IOException("Storage is not available")
        val image: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Remember the path so the capture result can pick up the file
        currentPhotoPath = image.absolutePath
        // The path was already stored, so the camera launchers can find the file after capture.
        return image
    }

    /**
     * Hides the soft keyboard using the given view's window token; a view not attached to a window
     * has no token.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
