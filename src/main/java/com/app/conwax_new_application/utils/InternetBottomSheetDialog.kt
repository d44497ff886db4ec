/*
 * Inflates the no-connection sheet and wires its ok view inside onCreateView. getInstance returns
 * a fresh instance on each call and carries no arguments.
 */
package com.app.conwax_new_application.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.conwax_new_application.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Tells that there is no internet connection; its one button closes the app. */
class InternetBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_exit_internet, container, false)
        view.findViewById<View>(R.id.ok).setOnClickListener {
            dismiss()
            // finishAffinity finishes this activity and every one below it in the task that shares
            // its affinity, not only the current screen.
            requireActivity().finishAffinity()
        }
        return view
    }

    companion object {
        fun getInstance() = InternetBottomSheetDialog()
    }
}
