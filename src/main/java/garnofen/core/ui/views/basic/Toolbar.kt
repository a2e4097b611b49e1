/*
 * Builds a custom toolbar by inflating a fixed layout into itself and exposing setters that reach
 * its child views by id. Each constructor injects dependencies and inflates first. All but the
 * one-argument constructor then apply XML attributes, which needs the inflated children to exist.
 * Text taken from resource ids comes from the injected Languages at runtime and from plain context
 * resources in the layout editor, where injection is skipped.
 */
package garnofen.core.ui.views.basic

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.Languages

import javax.inject.Inject

class Toolbar : LinearLayout {

    @Inject lateinit var languages : Languages
    /**
     * Set by inject. Because inflate attaches to this as root, it returns the toolbar itself, so
     * lookups search the inflated children. Methods using !! throw if it is null; those using ?.
     * do nothing.
     */
    private var rootView: LinearLayout? = null

    constructor(context: Context) : super(context) {
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inject(context)
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject(context)
        setupAttributes(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inject(context)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Works only after inject has filled rootView; if it is null, no attribute is read. A
        // resource id of 0 means the attribute was not given.
        rootView?.let {
            val theme = context.getTheme()
            val styledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.Toolbar, 0, 0)
            try {
                val title = styledAttributes.getResourceId(R.styleable.Toolbar_title_text, 0)
                if(title != 0) {
                    it.findViewById<TextView>(R.id.toolbarTitle).setText(getString(title))
                }

                val subTitle = styledAttributes.getResourceId(R.styleable.Toolbar_sub_title_text, 0)
                if(subTitle != 0) {
                    it.findViewById<TextView>(R.id.toolbarSubTitle).setText(getString(subTitle))
                    it.findViewById<TextView>(R.id.toolbarSubTitle).visibility = View.VISIBLE
                } else {
                    it.findViewById<TextView>(R.id.toolbarSubTitle).visibility = View.GONE
                }


                // The bottom line is only ever shown here, never hidden, so its default comes from
                // the layout.
                val showBottomLine = styledAttributes.getBoolean(R.styleable.Toolbar_show_bottom_line, false)
                if(showBottomLine) {
                    it.findViewById<View>(R.id.toolbarBottomLine).visibility = View.VISIBLE
                }

                val background = styledAttributes.getColor(R.styleable.Toolbar_android_background, Color.WHITE)
                // White is also the missing-value default, so an explicit white and an absent
                // attribute both leave the wrapper's layout background.
                if(background != Color.WHITE) {
                    it.findViewById<LinearLayout>(R.id.toolbarWrapper).setBackgroundColor(background)
                }


            } finally {
                // Recycled in finally so the typed array is released even if a lookup throws.
                styledAttributes.recycle()
            }
        }
    }

    private fun inject(context: Context) {
        // Outside edit mode the context must be a GarnofenActivity. The layout editor skips
        // injection, leaving languages unset, and getString covers that case.
        if(!isInEditMode) {
            (context as GarnofenActivity).appComponent.inject(this)
        }
        rootView = inflate(context, R.layout.ct_toolbar_view, this) as? LinearLayout
    }

    fun setLeftIconOnClickListener(onClickListener: OnClickListener) {
        rootView!!.findViewById<ImageView>(R.id.toolbarLeftButton).setOnClickListener(onClickListener)
    }

    fun setRightIconOnClickListener(onClickListener: OnClickListener) {
        rootView!!.findViewById<ImageView>(R.id.toolbarRightButton).setOnClickListener(onClickListener)
    }

    fun setRightButtonTextClickListener(clickListener: () -> Unit) {
        rootView?.findViewById<TextView>(R.id.toolbarRightButtonText)?.setOnClickListener { clickListener.invoke() }
    }

    /**
     * Swaps the right side from icon to text: shows the text button with value and hides the icon
     * button.
     */
    fun setRightButtonTextVisibile(value: String) {
        rootView?.findViewById<TextView>(R.id.toolbarRightButtonText)?.visibility = View.VISIBLE
        rootView?.findViewById<TextView>(R.id.toolbarRightButtonText)?.text = value
        rootView?.findViewById<ImageView>(R.id.toolbarRightButton)?.visibility = View.GONE
    }

    fun setTitleText(s : String) {
        rootView!!.findViewById<TextView>(R.id.toolbarTitle).text = s
    }

    fun setBackArrowContentDescription(contentDescription: String) {
        rootView!!.findViewById<ImageView>(R.id.toolbarLeftButton).contentDescription = contentDescription
    }

    fun setSubTitleText(s: String?) {
        // Null and empty both hide the subtitle, so passing "" removes it from layout rather than
        // showing a blank line.
        if(s == null || TextUtils.isEmpty(s)) {
            rootView!!.findViewById<TextView>(R.id.toolbarSubTitle).visibility = View.GONE
        } else {
            rootView!!.findViewById<TextView>(R.id.toolbarSubTitle).visibility = View.VISIBLE
            rootView!!.findViewById<TextView>(R.id.toolbarSubTitle).text = s
        }

    }

    /**
     * Colours the inner wrapper instead of the toolbar itself, the same target as the background
     * attribute.
     */
    override fun setBackgroundColor(color: Int) {
        rootView!!.findViewById<LinearLayout>(R.id.toolbarWrapper).setBackgroundColor(color)
    }

    fun setLeftIconDrawable(drawable: Int) {
        rootView?.findViewById<ImageView>(R.id.toolbarLeftButton)?.setImageResource(drawable)
    }

    fun setRightIconDrawable(drawable: Int) {
        // Below Lollipop the call is ignored and the layout's icon stays.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            rootView?.findViewById<ImageView>(R.id.toolbarRightButton)?.setImageResource(drawable)
        }
    }
    /**
     * Outside edit mode the text is read through languages. In the editor languages is never
     * injected, so the context's own resources are used.
     */
    fun getString(i: Int): String {
        if (!isInEditMode()) {
            return languages.get(i)
        } else {
            return context.getString(i)
        }
    }

}
