/*
 * Cities paired with their URL path segments; the privacy-policy helper maps numeric city IDs onto
 * them and inserts the path plus a slash.
 */
package com.q8.flowers.app.presentation.settings.helper

enum class City(val path: String) {
    RIYADH("riyadh"),
    JEDDAH("jeddah"),
    MECCA("mecca"),
    DAMMAM("dammam"),
    ALAHSA("alahsa"),
    JUBAIL("jubail"),
    MEDINA("medina"),
    ALKHARJ("alkharj"),
    ABHA("abha"),
    TAIF("taif"),
    MUSCAT("muscat"),
    SUHAR("suhar"),
    SALALAH("salalah"),
    ABUDHABI("abudhabi"),
    DUBAI("dubai"),
    SHARJAH("sharjah"),
    AJMAN("ajman"),
    ALAIN("alain"),
    RAK("rak"),
    FUJAIRAH("fujairah"),
    UMM_AL_QUWAIN("umm-alquwain"),
    AMMAN("amman"),
    ALSALT("alsalt"),
    ZARQA("zarqa"),
    IRBID("irbid"),
    MADABA("madaba"),
    CAIRO("cairo"),
    GIZA("giza"),
    ALEXANDRIA("alexandria"),
    /**
     * Fallback for unlisted or pathless IDs; the URL builder compares against this entry and then
     * leaves out the city segment.
     */
    NOCITY("");
}
