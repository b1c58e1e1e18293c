/*
 * Stateless helpers used across the app: converting dp to pixels, normalizing and aging
 * "yyyy-MM-dd" date strings, and setting item margins in a horizontal RecyclerView. They live on
 * the companion object, so callers need no instance, and the margin helper uses dpToPx for every
 * margin it sets.
 */
package com.q8.flowers.app.util

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class Helper {

    companion object {

        fun dpToPx(context: Context, dimension: Int): Int {
            val density = context.resources.displayMetrics.density

            // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input,
            // e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (dimension.toFloat() * density + 0.5f).toInt()
        }

        /**
         * Returns an empty string for null or empty input, the date parsed and formatted again
         * with the same pattern on success, and the input unchanged if anything in the try block
         * throws.
         */
        fun parseDate(dateString: String?): String? =
            if (dateString.isNullOrEmpty())
                ""
            else {
                try {
                   val formatter = DateHelper.getSimpleDateFormat("yyyy-MM-dd")

                    val date = formatter.parse(dateString) as Date
                    formatter.format(date) ?: dateString
                } catch (e: Exception) {
                    dateString
                }
            }

        /**
         * Returns whole years between the given date and today, or -1 when the input is null,
         * empty, unparseable or parses to null; the return in the catch leaves getAge itself.
         */
        fun getAge(dateOfBirth: String?): Int {
            val dateFormat = DateHelper.getSimpleDateFormat("yyyy-MM-dd")
            return if (dateOfBirth.isNullOrEmpty()) {
                -1
            } else {
                val birthDate = try {
                    dateFormat.parse(dateOfBirth)
                } catch (e: ParseException) {
                    e.message?.let {
                        Log.e("Age Error", "$it. Tried to parse $dateOfBirth with format \"yyyy-MM-dd\"")
                    }

                    return -1
                } ?: return -1

                Calendar.getInstance().let { today ->
                    Calendar.getInstance().let { birth ->
                        birth.time = birthDate
                        birth.set(
                                birth.get(Calendar.YEAR),
                                birth.get(Calendar.MONTH),
                                birth.get(Calendar.DAY_OF_MONTH)
                        )
                        val age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)

                        // Subtracts one while this year's birthday hasn't come yet: a year
                        // difference of 24 with today in the birth month but one day earlier gives
                        // 23.
                        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                                (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                                        today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age - 1 else age
                    }
                }
            }
        }

        /**Adds a start margin to the first item and an end margin to the last item of a horizontal RecyclerView; other items get a fixed end margin*/
        fun setMarginStartAndEndRecyclerView(postion: Int, sizeOfList: Int, spaceStart: Int, spaceEnd: Int, viewItem: View?) {
            if (viewItem != null) {
                // Position 0 is checked first, so in a one-item list only the start margin is set
                // and the end margin keeps its current value; the cast needs
                // RecyclerView.LayoutParams on the view.
                if (postion == 0) {
                    val params = viewItem.layoutParams as RecyclerView.LayoutParams
                    params.marginStart = dpToPx(viewItem.context, spaceStart)
                    viewItem.layoutParams = params
                } else if (postion == sizeOfList - 1) {
                    val params = viewItem.layoutParams as RecyclerView.LayoutParams
                    params.marginStart = dpToPx(viewItem.context, 0)
                    params.marginEnd = dpToPx(viewItem.context, spaceEnd)
                    viewItem.layoutParams = params
                } else {
                    val params = viewItem.layoutParams as RecyclerView.LayoutParams
                    params.marginStart = dpToPx(viewItem.context, 0)
                    params.marginEnd = dpToPx(viewItem.context, 10)
                    viewItem.layoutParams = params
                }
            }
        }

    }
}
