/*
 * Turns a list of supplier logo identifiers into RecyclerView rows. Each row inflates a logo
 * binding, and its holder builds the logo address from the identifier, passes it through
 * ImageWrapper's extra-params helper and loads it into the image view. updateUI replaces the whole
 * list.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingSupplierLogosViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.loadSupplierLogo

class SupplierLogoAdapter(private var supplierLogos: List<String>) :
	RecyclerView.Adapter<SupplierLogoAdapter.LandingSupplierLogoViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingSupplierLogoViewHolder {
		val binding = CtLandingSupplierLogosViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return LandingSupplierLogoViewHolder(binding)
	}

	override fun getItemCount(): Int = supplierLogos.size

	override fun onBindViewHolder(holderSupplier: LandingSupplierLogoViewHolder, position: Int) {
		val currentItem = supplierLogos[position]
		holderSupplier.bind(currentItem)
	}

	/**
	 * Swaps in the new list and redraws every row at once, with no per-item change tracking.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun updateUI(logos: List<String>) {
		supplierLogos = logos
		notifyDataSetChanged()
	}

	inner class LandingSupplierLogoViewHolder(
		private val binding: CtLandingSupplierLogosViewBinding
	) :
		RecyclerView.ViewHolder(binding.root) {

		/**
		 * logoURL is only the identifier placed into the fixed address template. Host, path and
		 * suffix come from the template itself.
		 */
		fun bind(logoURL: String) {
			with(binding) {
				imgLandingSupplierLogo.loadSupplierLogo(
					ImageWrapper.addExtrasParamsToSupplierLogoUrl("https://logos.example/car/$logoURL.pdf")
				)
			}
		}
	}
}
