package standin.backend

import java.time.LocalDate

// HomeApi's routes, under /home/ (the areas also answer GatewayApi's mapped-areas path).

fun Routes.home() {
    // Locations
    get("home/api/opscenter/All", "home/api/Country") { store.countries.map { countryJson(it) } }
    get("home/api/opscenter") { store.countries.flatMap { it.ops }.map { opsJson(it) } }
    get("home/api/country/areas", "gateway/home/location/areas/mapped") {
        // One region per country, its areas beneath it: the app lists regions and picks areas
        store.country(header("OpsCountryID")?.toIntOrNull() ?: ops.countryId).let { c ->
            listOf(obj("Id" to c.id, "CountryID" to c.id, "name" to c.nameEn, "NameAR" to c.nameAr, "IsActive" to true,
                "ParentID" to 0, "Type" to 0, "SubAreas" to c.areas.map { areaJson(it) + ("ParentID" to c.id) }))
        }
    }
    get("home/api/Occasions") {
        store.categories.filter { it.type == 7 }.mapIndexed { i, c ->
            obj("Id" to c.id, "Key" to c.key, "Name" to c.nameEn, "NameAR" to c.nameAr, "HomePageOccasion" to true, "OrderId" to i,
                "OpsID" to ops.id, "OpsCountryId" to ops.countryId, "ImgFullPath" to "", "ImgARFullPath" to "", "AppImageEnFullPath" to "",
                "AppImageArFullPath" to "", "PageH1En" to c.nameEn, "PageH1Ar" to c.nameAr)
        }
    }
    get("home/api/Static/SectionsOrder") {
        obj("TopBanner" to 1, "ShopByOccasion" to 2, "MostSelling" to 3, "WhatsNew" to 4, "AllFlowers" to 5, "Brands" to 6, "Designers" to 7,
            "Order" to 8, "Calender" to 9, "Subscription" to 10, "FreeDelivery" to 11, "ShobBy" to 12, "PremiumLine" to 13, "DIY" to -1,
            "CelebritiesGifting" to -1, "RotanaCelebrities" to -1, "VIPBanner" to -1, "RowGame" to -1, "RowMesage" to -1, "Community" to -1,
            "Covid" to -1, "GoldOccasion" to -1, "FeaturedOccasions" to -1)
    }
    get("home/api/Banners/{id}") {
        store.categories.filter { it.type == 1 }.mapIndexed { i, c ->
            obj("Id" to i + 1, "Name" to c.key, "TitleEn" to c.nameEn, "TitleAr" to c.nameAr, "ButtonTextEn" to "Shop now", "ButtonTextAr" to "تسوق الآن",
                "isActive" to true, "type" to 1, "ClickStatus" to 1, "ClickID" to c.id, "imgEn" to "", "imgAr" to "", "imgMobEn" to "", "imgMobAr" to "",
                "urlEn" to "", "urlAr" to "", "views" to 0, "createdDate" to LocalDate.now().iso())
        }
    }
    get("home/api/Home/ShopBy") {
        store.categories.filter { it.type == 1 }.map {
            obj("Id" to it.id, "Name" to it.nameEn, "NameAR" to it.nameAr, "Value" to it.key, "AlgoliaKey" to it.key, "Description" to "", "DescriptionAr" to "",
                "ImgEnFull" to "", "ImgArFull" to "", "AppImgEnFull" to "", "AppImgArFull" to "")
        }
    }
    get("home/api/OpsCenter/CustomerCare") {
        val call = "+${store.countryOf(ops).code}1800000"
        listOf(obj("Id" to 1, "Title" to text("Call us", "اتصل بنا"), "Value" to call, "LiveChat" to false),
            obj("Id" to 2, "Title" to "WhatsApp", "Value" to call, "LiveChat" to false),
            obj("Id" to 3, "Title" to text("Email", "البريد الإلكتروني"), "Value" to "care@shop.example", "LiveChat" to false))
    }
    get("home/api/static/links") { obj("faqLink" to "https://store.example/faq", "termsLink" to "https://store.example/terms") }
    get("home/api/Static/Loyalty") { obj("enabled" to true) }
    get("home/api/Static/EnabaledFeatures") { obj("enabled" to true) }
    get("home/api/Static/SmellFlowers", "home/api/fawazeer/smellme") { obj("enabled" to false, "message" to text("This game is not running", "اللعبة غير متاحة")) }
    post("home/api/fawazeer/smellme") { fail(400, text("This game is not running", "اللعبة غير متاحة")) }
    get("home/api/fawazeer") { fail(404, text("No game is running", "لا توجد لعبة حاليا")) }
}
