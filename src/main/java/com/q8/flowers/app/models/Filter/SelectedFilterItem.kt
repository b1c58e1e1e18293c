package com.q8.flowers.app.models.Filter

/**
 * A chip for an applied filter. flag is 0 for an occasion and 1 for an attribute value; attrID is
 * the value's attribute (-1 for occasions).
 */
class SelectedFilterItem(val id: Int, val flag: Int, val name: String, val attrID: Int)
