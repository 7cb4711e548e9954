package com.branevia.iris.dynamicforms.ui.fragment

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.branevia.iris.dynamicforms.R

/**
 * Key of the tag id in the result bundle sent under FragmentsConstants.NFC_UUID_REQUEST.
 */
const val NFC_UUID_ARG = "nfcUuid"

/**
 * Asks the user to hold an NFC tag to the device. The first tag read is sent back as a fragment
 * result under FragmentsConstants.NFC_UUID_REQUEST, with its id as upper-case hex under
 * NFC_UUID_ARG (for example "04A224B2C95E80"), and the dialog closes. Reader mode is on only
 * while the dialog is resumed.
 */
class SearchBySensorDialogFragment : DialogFragment(), NfcAdapter.ReaderCallback {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_nfc, container, false)

    override fun onResume() {
        super.onResume()
        NfcAdapter.getDefaultAdapter(requireContext())
            ?.enableReaderMode(requireActivity(), this, READER_FLAGS, null)
    }

    override fun onPause() {
        NfcAdapter.getDefaultAdapter(requireContext())?.disableReaderMode(requireActivity())
        super.onPause()
    }

    // Called on a binder thread, so the result is handed over on the main thread.
    override fun onTagDiscovered(tag: Tag) {
        val uuid = tag.id.joinToString("") { String.format("%02X", it) }
        activity?.runOnUiThread {
            if (isAdded) {
                parentFragmentManager.setFragmentResult(
                    FragmentsConstants.NFC_UUID_REQUEST,
                    bundleOf(NFC_UUID_ARG to uuid)
                )
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A or
            NfcAdapter.FLAG_READER_NFC_B or
            NfcAdapter.FLAG_READER_NFC_F or
            NfcAdapter.FLAG_READER_NFC_V

        fun newInstance(): SearchBySensorDialogFragment = SearchBySensorDialogFragment()
    }
}
