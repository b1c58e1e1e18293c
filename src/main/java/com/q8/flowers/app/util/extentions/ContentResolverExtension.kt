/*
 * Looks up a contact's display name and first phone number from a contact URI, returning empty
 * strings for whatever cannot be found.
 */
package com.q8.flowers.app.util.extentions

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract

/**
 * The use blocks close both cursors; a missing column makes getColumnIndexOrThrow throw instead of
 * yielding a blank.
 */
fun ContentResolver.getContactNameAndNumber(uri: Uri): Pair<String, String> {
    var contactNamePhoneNumber = Pair("", "")
    query(uri, null, null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
                name?.let {
                    contactNamePhoneNumber =
                        contactNamePhoneNumber.copy(first = it)
                }
                val hasNumberColumn =
                    ContactsContract.Contacts.HAS_PHONE_NUMBER

                val hasPhoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(hasNumberColumn))
                // Returning from use only leaves the lambda, so a contact without a number still
                // returns its name with an empty second value.
                if (hasPhoneNumber != "1") return@use
                // The phone table is filtered on CONTACT_ID equal to the contact's _ID, and only
                // the first matching row is read.
                query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " +
                            cursor.getString(
                                cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                            ), null, null
                )?.use { pCur ->
                    if (pCur.moveToFirst()) {
                        val phoneNum =
                            pCur.getString(
                                pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )
                        // Pair is immutable, so copy swaps in the number while keeping the name
                        // already set.
                        if(phoneNum != null && phoneNum.isNotNullOrEmpty()) contactNamePhoneNumber =
                            contactNamePhoneNumber.copy(second = phoneNum)
                    }
                }
            }
        }
    return contactNamePhoneNumber
}
