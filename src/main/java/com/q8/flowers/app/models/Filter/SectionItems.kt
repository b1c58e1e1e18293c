package com.q8.flowers.app.models.Filter

/**
 * One choice inside a filter section, with the colour swatch of colour attributes.
 */
class SectionItems(val name: String?, val attrId: Int, val colorCode: String?, val isSelected: Boolean)
