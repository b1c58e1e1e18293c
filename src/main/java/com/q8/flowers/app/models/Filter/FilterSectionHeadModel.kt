package com.q8.flowers.app.models.Filter

/**
 * A filter section header: its name and the summary of what is chosen in it, if anything.
 */
class FilterSectionHeadModel(val name: String, val selectedItem: String?)
