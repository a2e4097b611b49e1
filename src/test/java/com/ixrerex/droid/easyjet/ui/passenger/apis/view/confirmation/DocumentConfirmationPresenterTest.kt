package com.ixrerex.droid.easyjet.ui.passenger.apis.view.confirmation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The travel document number's confirmation, which the APIS form waits for before it sends anything: a number
 * retyped differently is refused and stays unconfirmed; once confirmed, changing the number asks again.
 */
class DocumentConfirmationPresenterTest {

    private val heard = mutableListOf<String>()
    private val presenter = DocumentConfirmationPresenter(object : DocumentConfirmationContract.View {
        override fun showConfirmDialog() { heard += "ask" }
        override fun dismissConfirmDialog() { heard += "dismiss" }
        override fun showConfirmationError(showError: Boolean) { heard += "error" }
    })

    @Test
    fun aMismatchIsRefusedAndAChangedNumberIsAskedAgain() {
        presenter.showConfirmationIfNeeded("AB12345", true)
        assertFalse(presenter.isConfirmedOrInvalid())
        presenter.confirmDocumentNumbers("AB12345", "AB12354")
        assertFalse(presenter.isConfirmedOrInvalid())
        presenter.confirmDocumentNumbers("AB12345", "AB12345")
        assertTrue(presenter.isConfirmedOrInvalid())
        presenter.showConfirmationIfNeeded("AB12345", true)
        presenter.showConfirmationIfNeeded("AB12346", true)
        assertFalse(presenter.isConfirmedOrInvalid())
        assertEquals(listOf("ask", "error", "dismiss", "ask"), heard)
    }
}
