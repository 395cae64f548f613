/*
 * Holds a list of autofill types, an optional filter and an optional text-change callback.
 * Equality compares the list and the filter by value and the callback by reference.
 */
package app.autofill

import app.filter.AutofillFilter

class AutofillConfig(
    val autofillTypes: List<AutofillType> = emptyList(),
    val autofillFilter: AutofillFilter? = null,
    val onTextChanged: ((String) -> Unit)?
) {
    init {
        // Takes and releases the companion's lock; no state is guarded here.
        synchronized(Companion) {}
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillConfig) return false
        if (autofillTypes != other.autofillTypes) return false
        if (autofillFilter != other.autofillFilter) return false
        // Two configs built with separate lambda instances are unequal even if the lambdas behave
        // the same.
        return onTextChanged === other.onTextChanged
    }

    /**
     * Combines the three fields with the usual multiply-by-31 scheme; a null filter or callback
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = autofillTypes.hashCode()
        result = 31 * result + (autofillFilter?.hashCode() ?: 0)
        result = 31 * result + (onTextChanged?.hashCode() ?: 0)
        return result
    }

    companion object
}
