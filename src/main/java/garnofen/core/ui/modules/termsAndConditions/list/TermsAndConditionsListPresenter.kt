/*
 * Presenter for a list screen of terms, conditions or privacy texts. init keeps the binding,
 * builds the adapter, sets up the recycler and the toolbar back button, registers itself with the
 * interactor and clears the list. It then picks one interactor fetch and the toolbar title from
 * the type string. Results come back through setDataList or setError, so init must run before
 * either of them.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.databinding.CtTermsAndConditionsListBinding
import garnofen.core.ui.views.util.navButton

class TermsAndConditionsListPresenter(
        private val router: TermsAndConditionsListRouterInterface,
        private val interactor: TermsAndConditionsListInteractorInterface,
) : TermsAndConditionsListPresenterInterface {

    /**
     * Both lateinit fields are set only in init; calling setDataList or setError earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CtTermsAndConditionsListBinding
    private lateinit var termsAndConditionsListAdapter: TermsAndConditionsListAdapter

    private fun setupToolbar(viewBinding: CtTermsAndConditionsListBinding, title: String) {
        with(viewBinding) {
            conditionsToolbar.title = title
        }
    }

    override fun init(binding: CtTermsAndConditionsListBinding, @TCListType.TCListTypeEnum type: String, info: Info) {
        viewBinding = binding

        viewBinding.root.context.let {
            with(viewBinding) {
                with(it) {

                    termsAndConditionsListAdapter = TermsAndConditionsListAdapter(it, router)

                    conditionsRecycler.layoutManager = LinearLayoutManager(it)
                    conditionsRecycler.addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
                    conditionsRecycler.adapter = termsAndConditionsListAdapter

                    // This generic title stays only when type matches no branch below; each branch
                    // replaces it through setupToolbar.
                    conditionsToolbar.setTitle(getString(R.string.title_conditions))
                    conditionsToolbar.navButton {
                        router.termsAndConditionsBack(type, info)
                    }

                    // The presenter registers before any fetch starts, so the interactor already
                    // has a target for its results.
                    interactor.setPresenter(this@TermsAndConditionsListPresenter)
                    // The list starts empty until the interactor delivers data.
                    termsAndConditionsListAdapter.replaceItems(arrayListOf())

                    // An unknown type starts no fetch, so the list stays empty.
                    when (type) {
                        "RENTAL_TERMS_&_CONDITIONS" -> {
                            interactor.getTermsAndConditions()
                            setupToolbar(viewBinding, getString(R.string.title_conditions))
                        }

                        "RENTAL_CONDITIONS" -> {
                            interactor.getRentalConditions(info)
                            setupToolbar(viewBinding, getString(R.string.payment_conditions_2))
                        }

                        "PRIVACY_POLICIES" -> {
                            // Only privacy policies turn on the header paragraph. The adapter is
                            // rebuilt on each init, so the flag does not carry over.
                            termsAndConditionsListAdapter.showHeaderParagraph = true
                            interactor.getPrivacyPolicies()
                            setupToolbar(viewBinding, getString(R.string.Privacy_Policy))
                        }

                        "B2B_PRIVACY_POLICIES" -> {
                            interactor.getB2BPrivacyPolicies()
                            setupToolbar(viewBinding, getString(R.string.Privacy_Policy))
                        }

                        "B2B_TRANSFER_CONDITIONS" -> {
                            // This shares the rental terms fetch and differs only in its title.
                            interactor.getTermsAndConditions()
                            setupToolbar(viewBinding, getString(R.string.TransferConditions))
                        }

                        "GT_BOOKING_CONDITIONS" -> {
                            interactor.getGtBookingTermsAndConditions()
                            setupToolbar(viewBinding, getString(R.string.IHaveReadTermsConditions_link2))
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(@TCListType.TCListTypeEnum type: String, info: Info) {
        router.termsAndConditionsBack(type, info)
    }


    override fun setDataList(dataList: List<TermsAndConditionsData>?) {
        // A null list keeps the current items, while an empty list clears them.
        dataList?.let { termsAndConditionsListAdapter.replaceItems(it) }
    }

    override fun setError(error: String?) {
        // A null message falls back to a fixed text.
        Toast.makeText(viewBinding.root.context, error ?: "Processing Error", Toast.LENGTH_LONG).show()
    }
}
