/*
 * Keeps the supplier list and the selected xmlType; setSuppliers and updateSelection each replace
 * one of them and redraw every row. A row shows its tick when its supplier's xmlType matches the
 * selection. A tap only reports the xmlType through the callback, so the tick moves only when the
 * caller calls updateSelection.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSupplierBenefitsAddDiscountItemBinding

/**
 * The suppliers that offer a benefit, one row each; the row of the selected supplier shows the
 * tick, and a tap on a row selects that supplier through the callback.
 */
class SupplierBenefitsAddDiscountAdapter(
    context: Context,
    private val callback: SuppliersAdapterCallback
) : RecyclerView.Adapter<SupplierBenefitsAddDiscountAdapter.SupplierViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var suppliers: List<SupplierBenefitsAvailable> = emptyList()
    /**
     * Null ticks no row; suppliers sharing an xmlType would all be ticked.
     */
    private var selectedXmlType: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setSuppliers(suppliers: List<SupplierBenefitsAvailable>) {
        this.suppliers = suppliers
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(xmlType: String) {
        selectedXmlType = xmlType
        // Redraws every row, because the old and the new selected rows both change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierViewHolder =
        SupplierViewHolder(CtSupplierBenefitsAddDiscountItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: SupplierViewHolder, position: Int) = holder.bind(suppliers[position])

    override fun getItemCount(): Int = suppliers.size

    inner class SupplierViewHolder(private val binding: CtSupplierBenefitsAddDiscountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(supplier: SupplierBenefitsAvailable) {
            binding.imgSupplierBenefitsSupplier.contentDescription = supplier.name
            with(binding.imgSupplierBenefitsSelected) {
                setImageResource(R.drawable.ct_check_circle_green)
                // INVISIBLE keeps the tick's space in the row, so rows keep the same layout
                // whether ticked or not.
                visibility = if (supplier.xmlType == selectedXmlType) View.VISIBLE else View.INVISIBLE
            }
            // The tap does not move the tick here; it moves only after updateSelection is called.
            binding.rootSupplierBenefitsItem.setOnClickListener { callback.onSupplierSelected(supplier.xmlType) }
        }
    }
}
