/*
 * Serves the signed-in user's occasions from the shared Store: a list ordered by next date, an
 * upcoming list of active ones due within 60 days, create, update and delete limited to the
 * caller's own entries, and a sync that updates device events matched by Identifier or adds them.
 * occasionJson shapes an Occasion for the app, and next rolls yearly occasions forward to this
 * year or the next.
 */
package standin.backend

import java.time.LocalDate

// CalendarApi's routes, under /calendar/: the user's occasions.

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

fun Routes.calendar() {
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
}
