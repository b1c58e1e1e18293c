package com.q8.flowers.app.customViews.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.q8.flowers.app.databinding.MyCustomCalendarDateViewBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Calendar-leaf badge: the day of the month over the month's short name.
 */
class MyCalendarDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MyCustomCalendarDateViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [date] starts with yyyy-MM-dd (a time may follow). Text that does not parse is shown as it
     * is, with no month.
     */
    fun setData(date: String?) {
        val parsed = try {
            date?.take(ISO_DATE.length)?.let { SimpleDateFormat(ISO_DATE, Locale.ENGLISH).parse(it) }
        } catch (e: ParseException) {
            null
        }
        if (parsed == null) {
            binding.dateTitleTv.text = date.orEmpty()
            binding.monthTV.text = ""
            return
        }
        val locale = resources.configuration.locales[0]
        binding.dateTitleTv.text = SimpleDateFormat("d", locale).format(parsed)
        binding.monthTV.text = SimpleDateFormat("MMM", locale).format(parsed)
    }

    private companion object {
        const val ISO_DATE = "yyyy-MM-dd"
    }
}
