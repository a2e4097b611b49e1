/*
 * Shows a dialog that wraps a caller-chosen layout resource inside the ct_dialog_with_iconheader
 * layout. newInstance stores the resource id in the arguments under "num", and onCreate reads it
 * back. onCreateView then inflates the outer layout through ViewFinder, inflates the inner layout
 * and adds it to the inner_content_layout container. Clicking the dialog_close view runs
 * onExternalClickListener, if one is set, and then dismisses the dialog.
 */
package garnofen.core.ui.views.util

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import garnofen.core.R

class CustomDialogFragment : DialogFragment() {
    internal var innerViewResource: Int = 0
    lateinit var inflatedLayout: View
    var onExternalClickListener: View.OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without arguments; if the "num" key is missing,
        // getInt returns 0.
        innerViewResource = arguments!!.getInt("num")
    }

    lateinit var viewFinder: ViewFinder
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewFinder = ViewFinder(inflater, container, R.layout.ct_dialog_with_iconheader)
        // A colour value of 0 is fully transparent, so the window draws no background of its own.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        inflatedLayout = LayoutInflater.from(viewFinder.rootView.context).inflate(innerViewResource, null, false)
        // the inner content is placed inside the dialog's content container
        viewFinder.viewGroup(R.id.inner_content_layout).addView(inflatedLayout)
        setOnConfirmClickListener(View.OnClickListener {
            if (onExternalClickListener != null) {
                onExternalClickListener!!.onClick(it)
            }
            dismiss()
        })
        return viewFinder.rootView
    }

    companion object {
        fun newInstance(innerViewResource: Int): CustomDialogFragment {
            val f = CustomDialogFragment()
            return getFancyIconDialog(innerViewResource, f)
        }

        /**
         * Replaces any arguments the fragment already had.
         */
        fun getFancyIconDialog(innerViewResource: Int, f: CustomDialogFragment): CustomDialogFragment {
            // Supply num input as an argument.
            val args = Bundle()
            args.putInt("num", innerViewResource)
            f.arguments = args
            return f
        }
    }

    /**
     * Call this only after onCreateView, because viewFinder is lateinit and throws until then; a
     * later call replaces the listener that dismisses the dialog.
     */
    fun setOnConfirmClickListener(clickListener: View.OnClickListener) {
        viewFinder.findView(R.id.dialog_close).setOnClickListener(clickListener)
    }
}
