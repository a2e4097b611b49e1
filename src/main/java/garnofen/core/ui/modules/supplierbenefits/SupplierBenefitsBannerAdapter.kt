/*
 * Shows one supplier-benefits banner with localized title and description and a themed logo. Its
 * apply-now button passes the collected benefit codes to the callback. updateCodes only adds to a
 * set that is kept across calls, and the click listener reads that set at click time, so codes
 * added after binding are still passed on.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtSupplierBenefitsBannerBinding
import garnofen.core.ui.modules.cash.PartnerLogoHelper
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

internal class SupplierBenefitsBannerAdapter(
    private val languages: Languages,
    private val onApplyNowClick: (codeAvailableToApply: Set<SupplierBenefitCodeApplied>) -> Unit
) :
    RecyclerView.Adapter<SupplierBenefitsBannerAdapter.SupplierBenefitsBannerViewHolder>() {

    /**
     * As a set it drops duplicates across updateCodes calls, and this class never removes entries.
     */
    private var benefitCodesToApply = mutableSetOf<SupplierBenefitCodeApplied>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierBenefitsBannerViewHolder {
        val binding = CtSupplierBenefitsBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SupplierBenefitsBannerViewHolder(binding, languages)
    }

    override fun onBindViewHolder(holder: SupplierBenefitsBannerViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The adapter always shows exactly one banner row.
     */
    override fun getItemCount() = 1

    fun updateCodes(codeAvailableToApply: Set<SupplierBenefitCodeApplied>) {
        // No notify call is needed, because the bound view reads the set only when clicked.
        benefitCodesToApply.addAll(codeAvailableToApply)
    }

    internal inner class SupplierBenefitsBannerViewHolder(
        private val binding: CtSupplierBenefitsBannerBinding,
        private val languages: Languages,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            // A missing translation shows as empty text.
            binding.txtSupplierBannerTitle.text = languages.get(R.string.Sup_Ben_Banner_Title) ?: ""
            binding.txtSupplierBannerMessage.text = languages.get(R.string.Sup_Ben_Banner_Description) ?: ""
            PartnerLogoHelper.loadLogo(
                binding.root.context,
                binding.imgSupplierBannerLogo,
                SupplierBenefitsBannerLogo(),
                GlideWrapper()
            )
            // The callback gets the live set, not a copy taken when the view was bound.
            binding.btnSupplierBannerApplyNow.setOnClickListener { onApplyNowClick.invoke(benefitCodesToApply) }
        }
    }
}
