/*
 * Checks that saving a working filter set copies it into the applied set, marks exclusions and
 * publishes the result. It also checks that the copy stays detached from the working set.
 */
package garnofen.core.ui.modules.filters

import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplyFiltersUseCaseTest {

    /**
     * Builds a supplier-type option whose name is also passed as its last argument, left unchecked
     * unless asked.
     */
    private fun option(name: String, checked: Boolean = false) =
        Option(Filters.FILTER_SUPPLIER, name, null, 0, null, name).apply { isChecked = checked }

    private fun filter(name: String, vararg options: Option) =
        Filter(name, null, false, null).apply { options.forEach { addOption(it) } }

    @Test
    fun savedFiltersAreCopiedIntoTheAppliedSetWithExclusionsAndPublished() {
        val applied = Filters()
        val published = mutableListOf<List<Filter>>()
        // Records each list the applied set publishes, so the number of publishes per save can be
        // checked.
        applied.filtersObservable.subscribe { published.add(it) }
        val useCase = ApplyFiltersUseCase(applied)

        val working = Filters().apply {
            add(filter(Filters.FILTER_SUPPLIER, option("A", checked = true), option("B")))
            add(filter(Filters.FILTER_TRANSMISSION, option("Manual"), option("Automatic")))
        }
        useCase.saveFilters(working)

        // One save yields one publish, and only option A is checked across both filters.
        assertEquals(1, published.size)
        assertEquals(1, applied.checkedCount)
        val supplier = applied.getByName(Filters.FILTER_SUPPLIER)!!
        // The applied filter is a different instance from the working one.
        assertNotSame(working.getByName(Filters.FILTER_SUPPLIER), supplier)
        // Within a filter that has a checked option, only the unchecked ones are excluded;
        // a filter with nothing checked excludes nothing.
        assertFalse(supplier.options[0].excluded)
        assertTrue(supplier.options[1].excluded)
        assertTrue(applied.getByName(Filters.FILTER_TRANSMISSION)!!.options.none { it.excluded })

        // Editing the working set afterwards leaves the applied set as it was saved.
        working.getByName(Filters.FILTER_SUPPLIER)!!.options[1].isChecked = true
        assertEquals(1, applied.checkedCount)
    }
}
