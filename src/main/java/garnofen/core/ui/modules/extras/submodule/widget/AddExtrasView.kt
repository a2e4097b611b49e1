package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasMainBinding
import garnofen.core.utils.tagging.Tagging

/**
 * The extras block (AddExtrasFragment): the extras with their counts and "view all".
 */
class AddExtrasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtExtrasMainBinding = CtExtrasMainBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindView(extras: Extras, tagging: Tagging, onAdd: (Extra) -> Unit, onRemove: (Extra) -> Unit) {
        binding.extrasRv.layoutManager = LinearLayoutManager(context)
        binding.extrasRv.adapter = ExtrasAdapter(extras, tagging, onAdd, onRemove)
    }

    /** The extras changed (another screen or a new car): the rows show them again. */
    fun onAdapterDataSetChanges() {
        binding.extrasRv.adapter?.notifyDataSetChanged()
    }
}
