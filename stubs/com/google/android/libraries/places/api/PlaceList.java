// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; it answers from the place list it ships (PlaceList).
package com.google.android.libraries.places.api;

/** The places the stand-in knows, a few in each country the app serves: id, name, address line, country code, lat, lng. */
final class PlaceList {
    static final String[][] PLACES = {
        {"kw-1", "Kuwait Towers", "Arabian Gulf Street, Kuwait City", "kw", "29.3897", "48.0036"},
        {"kw-2", "Souq Al-Mubarakiya", "Mubarak Al-Kabeer Street, Kuwait City", "kw", "29.3657", "47.9738"},
        {"kw-3", "Liberation Tower", "Al Shuhada Street, Kuwait City", "kw", "29.3703", "47.9803"},
        {"kw-4", "Salem Al Mubarak Street", "Salmiya, Hawalli", "kw", "29.3353", "48.0733"},
        {"sa-1", "Masmak Fort", "Al Dirah, Riyadh", "sa", "24.6312", "46.7134"},
        {"sa-2", "Al Balad", "Historic District, Jeddah", "sa", "21.4858", "39.1925"},
        {"sa-3", "Jeddah Corniche", "Corniche Road, Jeddah", "sa", "21.5433", "39.1728"},
        {"qa-1", "Souq Waqif", "Al Souq, Doha", "qa", "25.2867", "51.5330"},
        {"qa-2", "Museum of Islamic Art", "Corniche Street, Doha", "qa", "25.2952", "51.5392"},
        {"qa-3", "Katara Cultural Village", "Lusail Street, Doha", "qa", "25.3592", "51.5260"},
        {"bh-1", "Bab Al Bahrain", "Government Avenue, Manama", "bh", "26.2361", "50.5753"},
        {"bh-2", "Bahrain Fort", "Karbabad, Manama", "bh", "26.2334", "50.5206"},
        {"bh-3", "Al Fateh Grand Mosque", "Juffair, Manama", "bh", "26.2189", "50.5975"},
        {"ae-1", "Al Fahidi Historical Neighbourhood", "Bur Dubai, Dubai", "ae", "25.2637", "55.2998"},
        {"ae-2", "Dubai Creek", "Deira, Dubai", "ae", "25.2644", "55.3117"},
        {"ae-3", "Sheikh Zayed Grand Mosque", "Al Rawdah, Abu Dhabi", "ae", "24.4128", "54.4750"},
    };

    private PlaceList() {
    }
}
