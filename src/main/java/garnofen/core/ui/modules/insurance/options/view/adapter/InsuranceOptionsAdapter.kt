/*
 * Lists insurance providers, one InsuranceOptionsItemView per row. Each provider is built into its
 * display model at bind time and handed to the holder. Each holder also receives the adapter's
 * current callback set when it is created.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.viewholder.InsuranceOptionsViewHolder

internal class InsuranceOptionsAdapter(
    private val options: List<InsuranceProvider>,
) : RecyclerView.Adapter<InsuranceOptionsViewHolder>() {

    /**
     * Holders keep the instance they received at creation, so replacing this object later does not
     * reach rows that already exist.
     */
    var insuranceItemCallbacks = InsuranceItemCallbacks()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InsuranceOptionsViewHolder = InsuranceOptionsViewHolder(InsuranceOptionsItemView(parent.context), insuranceItemCallbacks)

    /**
     * build() runs on every bind, including rebinds after scrolling.
     */
    override fun onBindViewHolder(holder: InsuranceOptionsViewHolder, position: Int) = holder.bind(options[position].build())

    override fun getItemCount(): Int = options.size
}
