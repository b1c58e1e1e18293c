package standin.backend

import java.time.LocalDate
import java.util.Base64

/** Login sends its fields Base64-encoded; a field that is not Base64 is taken as it is. */
fun unwrap(value: String?): String = value?.let { v -> runCatching { String(Base64.getDecoder().decode(v)) }.getOrNull()?.takeIf { it.isNotBlank() && it.all { c -> c >= ' ' } } ?: v }.orEmpty()

fun Call.signedIn(u: User): Map<String, Any?> {
    store.adoptGuestCart("g${header("uniqID").orEmpty()}", u)
    return loginJson(u, store.signIn(u))
}

fun Call.checkEmail(email: String?): String {
    if (email.isNullOrBlank() || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email.trim())) fail(400, text("Please enter a valid email", "يرجى إدخال بريد إلكتروني صحيح"))
    return email.trim()
}

fun Call.saveAddress(a: Address?, u: User): Address {
    val area = store.area(int("AreaId")) ?: fail(400, text("Please choose an area", "يرجى اختيار المنطقة"))
    val name = str("RecipientName")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter the recipient's name")
    val address = a ?: Address(store.id(), u.id, name, name, "", area.countryId, "", "", "", "", area.id, area.countryId, "").also { store.addresses += it }
    address.apply {
        this.name = name; recipientName = name; recipientPhone = str("RecipientPhone").orEmpty(); line1 = str("AddressLineOne").orEmpty()
        line2 = str("AddressLineTwo").orEmpty(); lat = str("Lat").orEmpty(); lng = str("Lng").orEmpty(); areaId = area.id
        countryId = int("CountryId") ?: area.countryId; recipientCountryId = countryId; postalCode = str("PostalCode").orEmpty()
    }
    return address
}

fun Call.myAddress(id: Int) = store.addresses.firstOrNull { it.id == id && it.userId == user().id } ?: fail(404, "Address not found")

fun Call.occasionJson(o: Occasion): Map<String, Any?> {
    val date = parseDate(o.date)
    val type = store.occasionTypes.firstOrNull { it.first == o.type } ?: store.occasionTypes.last()
    return obj("id" to o.id, "userID" to o.userId, "name" to o.title, "eventDescription" to o.description, "isActive" to o.active,
        "isRecurring" to o.yearly, "reminder" to if (o.yearly) 1 else 0, "occationDate" to date?.iso(), "dateString" to date?.format(DMY),
        "dateEditFormat" to date?.format(DMY), "createdDate" to LocalDate.now().iso(), "opsId" to ops.id, "opsCountryID" to ops.countryId,
        "type" to obj("id" to type.first, "name" to type.second.first, "nameAr" to type.second.second, "icon" to "", "banner" to "", "bannerAr" to ""))
}

/** The next date the occasion falls on, counting yearly ones forward to this year or the next. */
fun next(o: Occasion): LocalDate? {
    val d = parseDate(o.date) ?: return null
    if (!o.yearly) return d
    val now = LocalDate.now()
    return d.withYear(now.year).let { if (it.isBefore(now)) it.plusYears(1) else it }
}

fun Call.saveOccasion(o: Occasion?): Occasion {
    val title = str("title")?.takeIf { it.isNotBlank() } ?: fail(400, text("Please enter a name", "يرجى إدخال الاسم"))
    val date = str("eventDate")?.takeIf { parseDate(it) != null } ?: fail(400, text("Please choose a date", "يرجى اختيار التاريخ"))
    val occasion = o ?: Occasion(store.id(), user().id, title, 0, date, "", false, true).also { store.occasions += it }
    occasion.apply {
        this.title = title; this.date = date; type = int("type") ?: 3; description = str("eventDescription").orEmpty()
        yearly = bool("yearlyReminder") ?: true; active = bool("active") ?: true
    }
    return occasion
}

fun Routes.users() {
    post("user/api/authentication/Login") {
        val email = unwrap(str("email") ?: str("Email") ?: str("userName"))
        val password = unwrap(str("password"))
        val u = store.users.firstOrNull { it.email.equals(email, true) && it.password.isNotEmpty() && it.password == password }
            ?: fail(400, text("The email or password is incorrect", "البريد الإلكتروني أو كلمة المرور غير صحيحة"))
        signedIn(u)
    }
    post("user/api/authentication/signup") {
        val email = checkEmail(str("email"))
        val password = str("password").orEmpty()
        if (password.length < 6) fail(400, text("The password must have at least 6 characters", "كلمة المرور ٦ أحرف على الأقل"))
        if (str("name").isNullOrBlank()) fail(400, text("Please enter your name", "يرجى إدخال الاسم"))
        val u = store.register(str("name")!!, email, str("phone").orEmpty(), password, int("countryId") ?: ops.countryId)
        u.gender = int("gender") ?: 0
        u.birthDate = str("BirthDate").orEmpty()
        signedIn(u)
    }
    post("user/api/authentication/fastregisteration") {
        val email = checkEmail(str("Email"))
        val known = store.users.firstOrNull { it.email.equals(email, true) }
        if (known != null && known.password.isNotEmpty()) fail(400, text("This email has an account, please log in", "لهذا البريد حساب، يرجى تسجيل الدخول"))
        val u = known ?: store.register(str("Name").orEmpty(), email, str("Phone").orEmpty(), "", int("CountryId") ?: ops.countryId)
        signedIn(u)
    }
    post("user/api/federated/login") {
        val email = store.socialAccounts[str("AccessToken").orEmpty()] ?: fail(401, text("Sign-in was not confirmed", "لم يتم تأكيد تسجيل الدخول"))
        val profile = field("userProfile")
        val u = store.users.firstOrNull { it.email.equals(email, true) }
            ?: store.register(str("Name", profile) ?: email.substringBefore('@'), email, "", "", ops.countryId)
        signedIn(u)
    }
    post("user/api/federated/phonenumber") {
        val u = user()
        u.phone = str("PhoneNumber")?.takeIf { it.length >= 6 } ?: fail(400, text("Please enter a valid phone number", "يرجى إدخال رقم صحيح"))
        loginJson(u, header("Authorization")!!.removePrefix("Bearer ").trim())
    }
    put("user/api/authentication/UpdateProfile") {
        val u = user()
        str("FName")?.takeIf { it.isNotBlank() }?.let { u.name = it }
        str("LName")?.let { u.lastName = it }
        str("Email")?.takeIf { it.isNotBlank() }?.let { e ->
            val email = checkEmail(e)
            if (store.users.any { it !== u && it.email.equals(email, true) }) fail(400, "This email is already registered")
            u.email = email
        }
        str("Phone")?.let { u.phone = it }
        str("BirthDate")?.let { u.birthDate = it }
        int("Gender")?.let { u.gender = it }
        int("Country")?.takeIf { it > 0 }?.let { u.countryId = it }
        loginJson(u, header("Authorization")!!.removePrefix("Bearer ").trim())
    }
    post("user/api/me/profileimage") {
        val u = user()
        if (files == 0) fail(400, "No image in the request")
        u.image = "https://images.example/profile/${u.uuid}.jpg"
        obj("user" to userJson(u))
    }
    put("gateway/user/me/change/password") {
        val u = user()
        if (u.password.isNotEmpty() && u.password != str("OldPassword")) fail(400, text("The current password is incorrect", "كلمة المرور الحالية غير صحيحة"))
        val new = str("NewPassword").orEmpty()
        if (new.length < 6) fail(400, text("The password must have at least 6 characters", "كلمة المرور ٦ أحرف على الأقل"))
        u.password = new
        obj("message" to text("Password changed", "تم تغيير كلمة المرور"))
    }
    post("user/api/forgetpassword") {
        val email = checkEmail(str("email"))
        store.users.firstOrNull { it.email.equals(email, true) } ?: fail(404, text("No account uses this email", "لا يوجد حساب بهذا البريد"))
        obj("message" to text("We sent you a link to reset your password", "أرسلنا لك رابطا لإعادة تعيين كلمة المرور"), "link" to null)
    }
    post("user/api/authentication/UniqueId") { obj("data" to java.util.UUID.randomUUID().toString().also { store.uniqueIds += it }) }
    post("user/api/authentication/validateuseraccess") {
        if (header("Authorization") != null && user == null) fail(401, "Your session has ended, please log in again")
        obj("success" to true, "user" to user?.let { obj("id" to it.id, "name" to it.name, "lastName" to it.lastName, "email" to it.email) })
    }
    post("gateway/user/authentication/logout") { store.tokens.remove(header("Authorization")?.removePrefix("Bearer ")?.trim()); obj("message" to "Logged out") }
    put("gateway/user/authentication/device") { store.fcmTokens[user().id] = header("fcmToken").orEmpty(); Unit }
    delete("gateway/user/me/account") {
        val u = user()
        store.users.remove(u)
        store.tokens.values.removeAll { it == u.id }
        store.addresses.removeAll { it.userId == u.id }
        store.occasions.removeAll { it.userId == u.id }
        obj("success" to true, "status" to true, "result" to "OK", "message" to text("Your account is deleted", "تم حذف حسابك"))
    }

    // Saved addresses
    get("gateway/user/address") { store.addresses.filter { it.userId == user().id }.map { addressJson(it) } }
    post("gateway/user/address") { addressJson(saveAddress(null, user())) }
    put("user/api/address/{addressId}/update") { addressJson(saveAddress(myAddress(path("addressId")), user())) }
    delete("user/api/address/{addressId}") { store.addresses.remove(myAddress(path("addressId"))); obj("message" to "Deleted") }

    // Wallet and loyalty: both start at zero
    get("user/api/me/wallet/balance") { obj("balance" to user().wallet) }
    get("gateway/user/wallet/transactions") {
        val u = user()
        var balance = u.wallet
        store.orders.filter { it.owner == "u${u.id}" && it.placedAt > 0 && it.paidFromWallet > 0 }.sortedByDescending { it.placedAt }.map { o ->
            obj("orderId" to o.id, "amount" to o.paidFromWallet, "isCredit" to false, "balance" to balance, "title" to text("Order #${o.id}", "طلب #${o.id}"),
                "transactionDate" to java.time.Instant.ofEpochMilli(o.placedAt).toString()).also { balance += o.paidFromWallet }
        }
    }
    get("gateway/loyalty/points/banner") {
        val u = user()
        obj("currentPoints" to u.points, "allTimePoints" to u.points, "remainingPoints" to 1000 - u.points % 1000, "percentage" to u.points % 1000 / 10.0,
            "isRedeemable" to (u.points >= 1000), "redeemableBalance" to u.points / 1000 * 1.0, "isVIP" to false, "showCountdown" to false)
    }
    get("gateway/loyalty/reward/banner") { obj("signupReward" to 100) }
    get("gateway/loyalty/points/current") { user().let { obj("points" to it.points, "value" to it.points / 1000 * 1.0) } }
    post("gateway/loyalty/Session/init") {
        val u = user()
        obj("url" to "https://loyalty.example/garden?user=${u.uuid}&page=${int("vipSessionPage") ?: 0}", "success" to true)
    }
    get("gateway/community/static/url") { obj("guestUrl" to "https://community.example/guest", "memberUrl" to "https://community.example/member") }
    get("gateway/invoicing/user/invoices") {
        val u = user()
        val c = store.countryOf(ops)
        obj("status" to "OK", "invoices" to obj("data" to store.orders.filter { it.owner == "u${u.id}" && it.placedAt > 0 }.mapIndexed { i, o ->
            obj("id" to "INV-${o.id}", "orderId" to o.id, "userId" to u.id, "opsId" to o.opsId, "countryId" to c.id, "country" to c.nameEn,
                "currency" to c.currency, "serialNumber" to i + 1, "serialPrefix" to "INV", "serialNumberDisplay" to "INV-${i + 1}",
                "invoiceDate" to LocalDate.now().iso(), "createdAt" to LocalDate.now().iso(), "link" to "https://invoices.example/${o.token}", "filePath" to "")
        }))
    }

    // My occasions
    get("calendar/me/types") {
        // filterList: the lower-case words that tie a device calendar event to the type (here, its name)
        store.occasionTypes.map { (id, n) -> obj("id" to id, "name" to n.first, "nameAr" to n.second, "icon" to "", "banner" to "", "bannerAr" to "", "filterList" to listOf(n.first.lowercase())) }
    }
    get("calendar/me") { store.occasions.filter { it.userId == user().id }.sortedBy { next(it) }.map { occasionJson(it) } }
    get("calendar/me/upcomming") {
        val soon = LocalDate.now().plusDays(60)
        store.occasions.filter { it.userId == user().id && it.active }.filter { next(it)?.let { d -> !d.isBefore(LocalDate.now()) && !d.isAfter(soon) } == true }
            .sortedBy { next(it) }.map { occasionJson(it) }
    }
    post("calendar/me") { saveOccasion(null); obj("message" to text("Occasion saved", "تم حفظ المناسبة")) }
    put("calendar/me/{id}") {
        saveOccasion(store.occasions.firstOrNull { it.id == path("id") && it.userId == user().id } ?: fail(404, "Occasion not found"))
        obj("message" to text("Occasion saved", "تم حفظ المناسبة"))
    }
    delete("calendar/me/{id}") {
        if (!store.occasions.removeIf { it.id == path("id") && it.userId == user().id }) fail(404, "Occasion not found")
        obj("message" to "Deleted")
    }
    post("calendar/me/sync") {
        val u = user()
        val events = field("Data")?.takeIf { it.isJsonArray }?.asJsonArray ?: fail(400, "No events")
        for (e in events) {
            val id = str("Identifier", e)
            val known = store.occasions.firstOrNull { it.userId == u.id && id != null && it.identifier == id }
            val o = known ?: Occasion(store.id(), u.id, "", 3, "", "", true, true, id).also { store.occasions += it }
            o.title = str("title", e).orEmpty(); o.date = str("eventDate", e).orEmpty(); o.type = int("type", e) ?: 3
            o.description = str("eventDescription", e).orEmpty(); o.yearly = bool("yearlyReminder", e) ?: true; o.active = bool("active", e) ?: true
        }
        obj("message" to "Synced")
    }

    // Owned subscriptions: subscription orders that were placed
    fun Call.subscriptions() = store.orders.filter { it.owner == "u${user().id}" && it.type == 4 && it.placedAt > 0 }
    get("subscription/api/subscription/list") {
        obj("data" to subscriptions().map { o ->
            val p = store.product(o.items.firstOrNull()?.productId)
            val start = o.deliveryDate ?: LocalDate.now()
            val (type, count) = o.recurring ?: (1 to 4)
            obj("id" to o.id, "name" to p?.nameEn, "nameAR" to p?.nameAr, "img" to "", "status" to 1, "autoRenew" to false, "frequency" to type,
                "cost" to totals(o).sub, "grandTotal" to totals(o).grand, "createdDate" to start.iso(), "startDate" to start.iso(),
                "endDate" to start.plusWeeks(type.toLong() * (count - 1)).iso())
        })
    }
    get("subscription/api/subscription/{subId}/details") {
        val o = subscriptions().firstOrNull { it.id == path("subId") } ?: fail(404, "Subscription not found")
        val start = o.deliveryDate ?: LocalDate.now()
        val (type, count) = o.recurring ?: (1 to 4)
        obj("data" to (0 until count).map { i ->
            val d = start.plusWeeks(type.toLong() * i)
            obj("id" to i + 1, "deliveryDate" to d.format(DMY), "deliveryTime" to slots.firstOrNull { it.id == o.slotId }?.nameEn,
                "status" to text(if (d.isBefore(LocalDate.now())) "Delivered" else "Scheduled", if (d.isBefore(LocalDate.now())) "تم التوصيل" else "مجدول"), "stepImageUrl" to "")
        })
    }
}
