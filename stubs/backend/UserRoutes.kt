package standin.backend

import java.util.Base64

// UserApi's routes, under /user/.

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
    // Without an AreaId (a UK address, found by its postcode), the area is the one whose postcodes hold the PostalCode
    val area = (if (int("AreaId") != null) store.area(int("AreaId")) else store.areaOfPostcode(str("PostalCode")))
        ?: fail(400, text("Please choose an area", "يرجى اختيار المنطقة"))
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
        int("Country")?.let { u.countryId = it }
        loginJson(u, header("Authorization")!!.removePrefix("Bearer ").trim())
    }
    post("user/api/me/profileimage") {
        val u = user()
        if (files == 0) fail(400, "No image in the request")
        u.image = uploadUrl("profile-${store.id()}".also { store.uploads[it] = uploads.first() })
        obj("user" to userJson(u))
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
    put("user/api/address/{addressId}/update") { addressJson(saveAddress(myAddress(path("addressId")), user())) }
    delete("user/api/address/{addressId}") { store.addresses.remove(myAddress(path("addressId"))); obj("message" to "Deleted") }

    // Wallet and loyalty: both start at zero
    get("user/api/me/wallet/balance") { obj("balance" to user().wallet) }
    post("user/api/invitations/premium/check") {
        val ok = str("code").equals("PREMIUM-GUEST", true) || str("invitationCode").equals("PREMIUM-GUEST", true)
        obj("enabled" to ok, "message" to if (ok) text("Welcome", "أهلا بك") else text("This invitation code is not valid", "رمز الدعوة غير صالح"))
    }
}
