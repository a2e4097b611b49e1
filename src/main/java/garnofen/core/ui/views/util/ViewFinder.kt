/*
 * Holds a root view inflated from a layout and finds its children by id, casting each one to the
 * requested type. A missing id throws a NullPointerException, and a view of the wrong type throws
 * a ClassCastException.
 */
package garnofen.core.ui.views.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import garnofen.core.ui.views.atomic.TextView

class ViewFinder {

    var rootView: View

    constructor(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int) {
        rootView = inflater.inflate(layoutId, container, false)
    }

    /**
     * When container is non-null, View.inflate attaches the new layout to it and returns the
     * container, so rootView is the container, not the new layout.
     */
    constructor(context: Context, resource: Int, container: ViewGroup?) {
        rootView = View.inflate(context, resource, container)
    }

    fun textView(resource: Int) = findView(resource) as TextView
    fun spinner(resource: Int) = findView(resource) as Spinner

    /**
     * If the text is non-null it is set on the view; if it is null the view is hidden with GONE
     * and its old text is left as it was.
     */
    fun textOrHide(gone: String?, resource: Int) {
        if (gone != null)
            textView(resource).text = gone else textView(resource).setVisibility(View.GONE)
    }

    fun findView(resource: Int): View {
        return rootView.findViewById<View>(resource)!!
    }

    fun viewGroup(resource: Int) = findView(resource) as ViewGroup

    fun linearLayout(resource: Int) = findView(resource) as LinearLayout

}
